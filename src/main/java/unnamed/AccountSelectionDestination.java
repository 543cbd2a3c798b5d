package unnamed;

/**
 * The account selection destination, as the head-start account selector asks the activity helper
 * for it (only its class is passed).
 */
public final class AccountSelectionDestination {
    private AccountSelectionDestination() {
    }
}
