package unnamed;

import kotlinx.coroutines.Job;

import com.google.android.apps.pixelmigrate.migrate.component.MultiTransportD2dMigrateServiceV2;

/**
 * The USB service's connection monitor as UsbStateCallback stops it once the link is gone or
 * ready (with the duplexing monitor flag on).
 */
// guess: no file shows the monitor's own class; stopping it ends the service's USB monitoring
// job, which performCleanups would otherwise cancel.
public final class UsbLinkMonitor {
    private final MultiTransportD2dMigrateServiceV2 service;

    public UsbLinkMonitor(MultiTransportD2dMigrateServiceV2 service) {
        this.service = service;
    }

    public void stop() {
        Job job = service.monitoringJob;
        if (job != null) {
            job.cancel(null);
        }
    }
}
