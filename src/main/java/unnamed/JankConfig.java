package unnamed;

/** The performance monitor's jank settings: whether jank metrics are recorded. */
public final class JankConfig {
    public final boolean enabled;

    JankConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public static JankConfigBuilder newBuilder() {
        return new JankConfigBuilder();
    }
}
