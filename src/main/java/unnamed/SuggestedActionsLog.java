package unnamed;

/** The logger of the suggested-actions API contract. */
public final class SuggestedActionsLog {
    public static final Logger3 logger =
        Logger3.forClassName("com/google/android/libraries/onboarding/contracts/restore/SuggestedActionsApiContract");

    private SuggestedActionsLog() {
    }
}
