package unnamed;

import android.content.Context;

/**
 * The client-logging configuration that ChainedFunction's logger factory reads: the sampling
 * configuration a new logger gets. Nothing in the app configures sampling, so it is the empty
 * configuration (no rule, no rate), which the factory keeps as it is.
 */
public final class ConfigFlags {
    public static final ConfigFlags INSTANCE = new ConfigFlags();

    private ConfigFlags() {
    }

    public ConfigFlags get() {
        return this;
    }

    public SamplingConfig samplingConfig(Context context) {
        return SamplingConfig.DEFAULT_INSTANCE;
    }
}
