/*
 * Singleton wrapping PhenotypeSurveyFlags in a ConfigWrapper; features() unwraps it, and the
 * static isEnabled is a shortcut for one of its three readings.
 */
package unnamed;

import android.content.Context;

public final class SurveyFeatureGate implements ConfigHolder3 {
    public static final SurveyFeatureGate INSTANCE;
    private final ConfigHolder3 delegate;

    static {
        SurveyFeatureGate gate = new SurveyFeatureGate();
        INSTANCE = gate;
    }

    public SurveyFeatureGate() {
        PhenotypeSurveyFlags flags = new PhenotypeSurveyFlags();
        this.delegate = new ConfigWrapper(flags);
    }

    public static boolean isEnabled(Context context) {
        // Maps to isFeatureEnabled only; logging and the service name need features().
        return INSTANCE.features().isFeatureEnabled(context);
    }

    @Override
    public final SurveyFeatureFlags features() {
        return (SurveyFeatureFlags) ((ConfigWrapper) this.delegate).value;
    }
}
