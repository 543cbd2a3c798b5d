package unnamed;

/** Whether the cancel dialog logs its events (invented key, off by default as unknown flags are). */
public final class CancelLoggingFlags {
    public static final CancelLoggingFlags INSTANCE = new CancelLoggingFlags();
    private static final Flag<Boolean> loggingEnabled = new Flag<>("cancel_dialog_logging_enabled", false);

    private CancelLoggingFlags() {
    }

    public CancelLoggingFlags getFlags() {
        return this;
    }

    public boolean loggingEnabled() {
        return loggingEnabled.get();
    }
}
