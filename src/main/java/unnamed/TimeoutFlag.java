package unnamed;

// guess: the export nearby handler's connection timeout in milliseconds (ExportNearbyHandlerFactory.timeoutFlag);
// invented key, one minute by default.
public final class TimeoutFlag {
    private static final Flag<Long> TIMEOUT_MS = new Flag<>("osmigration_export_nearby_timeout_ms", 60000L);

    public long get() {
        return TIMEOUT_MS.getValue();
    }
}
