package unnamed;

/**
 * Makes the intent that starts an activity for a result, answered later (SelectAccountLauncher
 * starts the account selector). SelectAccountLauncher's "ActivityLauncher" is this interface; the
 * code's ActivityLauncher is another class.
 */
public interface IntentLauncher {
    PendingResult3 launch(LaunchRequest request);
}
