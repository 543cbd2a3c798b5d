package unnamed;

/**
 * How a device-to-device service or flow activity starts: whether it waits for its first start
 * command before it sets itself up, and whether it keeps the stored multi-transport status in step
 * (logging an unknown status and resetting it when it stops). Both are flags, off unless set; the
 * keys are a guess.
 */
public class InitializationPolicy {
    public static final Flag<Boolean> deferInitialization = new Flag<>("d2d_defer_service_initialization", false);
    public static final Flag<Boolean> analyticsEnabled = new Flag<>("d2d_multi_transport_status_enabled", false);

    public boolean shouldDeferInitialization() {
        return deferInitialization.getValue();
    }

    public boolean isAnalyticsEnabled() {
        return analyticsEnabled.getValue();
    }
}
