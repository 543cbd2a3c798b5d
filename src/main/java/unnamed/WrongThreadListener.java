package unnamed;

import android.util.Log;

/**
 * Told when a view is touched from a thread other than the one that made it (registered with View
 * on SDK 37 and above); it logs the offending call.
 */
public final class WrongThreadListener {
    public void onCalledFromWrongThread(Throwable trace) {
        Log.w("AppLifecycleMonitor", "View called from the wrong thread", trace);
    }
}
