package unnamed;

/** The performance monitor's startup settings: whether startup metrics are recorded. */
public final class StartupConfig {
    public final boolean enabled;

    StartupConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public static StartupConfigBuilder newBuilder() {
        return new StartupConfigBuilder();
    }
}
