/*
 * Singleton that wraps PhenotypeBoolFlags in a ConfigWrapper; two static helpers route each query
 * through the private instance, so callers never handle the gate directly.
 */
package unnamed;

import android.content.Context;

public final class SurveyBoolGate implements ConfigHolder3 {
    private static final SurveyBoolGate INSTANCE;
    private final ConfigHolder3 delegate;

    static {
        SurveyBoolGate gate = new SurveyBoolGate();
        INSTANCE = gate;
    }

    public SurveyBoolGate() {
        PhenotypeBoolFlags flags = new PhenotypeBoolFlags();
        this.delegate = new ConfigWrapper(flags);
    }

    public static boolean isEnabled(Context context) {
        // Unwraps the stored flags and evaluates only the enabled flag, not the debug one.
        return INSTANCE.features().isEnabled(context);
    }

    public static boolean isDebugEnabled(Context context) {
        return INSTANCE.features().isDebugEnabled(context);
    }

    @Override
    public final SurveyBoolFlags features() {
        // Cast holds since the constructor always stores a ConfigWrapper holding
        // PhenotypeBoolFlags.
        return (SurveyBoolFlags) ((ConfigWrapper) this.delegate).value;
    }
}
