package unnamed;

/** Whether a feature is turned on, as RestoreFlagsClient.isEnabledFor reads it. */
public final class FeatureConfig {
    public final boolean enabled;

    public FeatureConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
