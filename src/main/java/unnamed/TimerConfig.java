package unnamed;

/** The performance monitor's timer settings: whether timer metrics are recorded. */
public final class TimerConfig {
    public final boolean enabled;

    TimerConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public static TimerConfigBuilder newBuilder() {
        return new TimerConfigBuilder();
    }
}
