package unnamed;

/** The performance monitor's crash settings: whether crash metrics are recorded. */
public final class CrashConfig {
    public final boolean enabled;

    CrashConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public static CrashConfigBuilder newBuilder() {
        return new CrashConfigBuilder();
    }
}
