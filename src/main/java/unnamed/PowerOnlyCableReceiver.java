/*
 * Starts a PowerOnlyCableTracker unless the service already has a migration pending. It cancels
 * the current scan, builds a tracker over the service's controller and executor, optionally posts
 * a timeout on the main looper, and stores the tracker as the service's pendingScan.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateService;

public final class PowerOnlyCableReceiver extends BroadcastReceiver {
    final UsbD2dMigrateService service;

    public PowerOnlyCableReceiver(final UsbD2dMigrateService service) {
        this.service = service;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Set when a device attach has already arrived, per the log; in that case nothing is
        // cancelled or started.
        if (this.service.migrationPending) {
            UsbD2dMigrateService.LOG.debug("Already got USB_DEVICE_ATTACHED, not starting PowerOnlyCableConnectedTracker");
            return;
        }
        service.cancelScan();
        final SmartDeviceController controller = service.serviceDelegate;
        PowerOnlyCableTracker tracker = new PowerOnlyCableTracker(
            controller, service.executor);
        TrackerTimeout timeout =
            new TrackerTimeout(tracker);
        Integer postDelayMs = FeatureFlags.postDelayMs.get();
        int delay = postDelayMs.intValue();
        // A postDelayMs of 0 posts no timeout at all. A value of 5000 posts a TrackerTimeoutRunnable on
        // the main thread 5 seconds later.
        if (delay != 0) {
            new Handler(Looper.getMainLooper()).postDelayed(
                new TrackerTimeoutRunnable(tracker, timeout), delay);
        }
        // Stored whether or not a timeout was posted, after cancelScan has already run.
        service.pendingScan = tracker;
        UsbD2dMigrateService.LOG.debug("Starting PowerOnlyCableConnectedTracker");
    }
}
