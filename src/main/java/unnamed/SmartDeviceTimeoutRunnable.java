/*
 * Runnable that, on the main thread, shows a SmartDeviceTimeoutDialogFragment through the held
 * FragmentManager the first time it runs while not cancelled. Showing the dialog sets cancelled
 * and drops the FragmentManager reference, so any later run only logs.
 */
package unnamed;
import androidx.fragment.app.FragmentManager;

import android.os.Looper;

public final class SmartDeviceTimeoutRunnable implements Runnable {
    private static final Logger3 logger = Logger3.forClass("com/google/android/apps/pixelmigrate/migrate/service/SmartDeviceTimeoutRunnable");
    public FragmentManager activity;
    public SmartDeviceTimeoutDialogFragment dialog;
    /**
     * Set by run after the dialog is shown; when true, run only logs.
     */
    public boolean cancelled = false;

    public SmartDeviceTimeoutRunnable(FragmentManager activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Requires the main looper's thread.
        CollectionUtils.checkState(Looper.myLooper() == Looper.getMainLooper());
        if (cancelled) {
            ((LogBuilder) ((LogBuilder) logger.atLevel()).withCaller("com/google/android/apps/pixelmigrate/migrate/service/SmartDeviceTimeoutRunnable", "run", 56, "SmartDeviceTimeoutRunnable.java")).log("SmartDeviceTimeout cancelled");
        } else {
            (dialog = new SmartDeviceTimeoutDialogFragment()).show(activity, "SmartDeviceTimeoutDialog");
            cancelled = true;
            activity = null;
            ((LogBuilder) ((LogBuilder) logger.atLevel()).withCaller("com/google/android/apps/pixelmigrate/migrate/service/SmartDeviceTimeoutRunnable", "run", 64, "SmartDeviceTimeoutRunnable.java")).log("SmartDevice Timeout dialog shown");
        }
    }
}
