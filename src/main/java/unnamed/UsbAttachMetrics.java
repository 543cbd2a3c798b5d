package unnamed;

/**
 * The metrics that a controller records for USB attach handling (UsbDeviceAttachedTask): each
 * record is a category (2 for attach) and an event code (4 not ready, 5/6 supported or not, 7
 * blacklisted, 8 and 9 retry limits, 10 unsupported, 11 serial mismatch).
 */
public final class UsbAttachMetrics {
    private final Analytics analytics;

    public UsbAttachMetrics(Analytics analytics) {
        this.analytics = analytics;
    }

    // guess: recorded as an analytics event named by category and code.
    public final void record(int category, int event) {
        analytics.logEvent("usb_metric_" + category + "_" + event);
    }
}
