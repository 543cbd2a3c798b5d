package unnamed;

/**
 * The entry point that ComponentUtils hands out: the app component's clients that the static
 * utilities (AccountsUtils) reach without injection.
 */
public interface UtilsComponent {
    AccountManager2 getAccountsApi();

    /** guess: the checkin client that AndroidUtils reads the Android ID from; it keeps no state. */
    default CloudTarget getCloudTarget() {
        return new CloudTarget();
    }
}
