package unnamed;

import android.os.StrictMode;

/**
 * Re-applies a thread policy when run. PhotosBackupMethods.applyStrictModePolicy posts it at the
 * front of the main queue (variant 19), so the policy holds again once the current message ends.
 */
public final class StrictModeRunnable implements Runnable {
    private final StrictMode.ThreadPolicy threadPolicy;
    private final int variant;

    public StrictModeRunnable(StrictMode.ThreadPolicy threadPolicy, int variant) {
        this.threadPolicy = threadPolicy;
        this.variant = variant;
    }

    @Override
    public final void run() {
        StrictMode.setThreadPolicy(threadPolicy);
    }
}
