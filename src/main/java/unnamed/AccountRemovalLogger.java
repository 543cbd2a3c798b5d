package unnamed;

import android.util.Log;

// guess: logs the account removal choice (SwitchingClickListener's last kind) with the time of the click.
public final class AccountRemovalLogger {
    private AccountRemovalLogger() {
    }

    public static void record(ClockSource clock, String accountId, String choice) {
        Log.i("AccountRemoval", "Account " + accountId + ": " + choice + " at " + clock.now());
    }
}
