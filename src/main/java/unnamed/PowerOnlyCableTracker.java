package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tracks a cable that was plugged in without a USB device attaching (a power-only cable) for the
 * cable flow's service (PowerOnlyCableReceiver starts one and keeps it as the service's
 * pendingScan): it works on the service's controller and executor, and is cancelled by the service
 * when the scan ends or a device attaches, so a later timeout finds it cancelled.
 */
public final class PowerOnlyCableTracker {
    public final SmartDeviceController controller;
    public final Executor executor;
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public PowerOnlyCableTracker(SmartDeviceController controller, Executor executor) {
        this.controller = controller;
        this.executor = executor;
    }
}
