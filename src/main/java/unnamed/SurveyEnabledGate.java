/*
 * Singleton that wraps a SurveyEnabledFlag in a ConfigWrapper; features() unwraps it, and the
 * static isEnabled evaluates it so callers need no instance.
 */
package unnamed;

import android.content.Context;

public final class SurveyEnabledGate implements ConfigHolder3 {
    private static final SurveyEnabledGate INSTANCE;
    private final ConfigHolder3 delegate;

    static {
        SurveyEnabledGate gate = new SurveyEnabledGate();
        INSTANCE = gate;
    }

    public SurveyEnabledGate() {
        SurveyEnabledFlag flag = new SurveyEnabledFlag();
        this.delegate = new ConfigWrapper(flag);
    }

    public static boolean isEnabled(Context context) {
        // Goes through the private singleton; its first use triggers class loading, which builds
        // the flag.
        return SurveyEnabledGate.INSTANCE.features().isEnabled(context);
    }

    @Override
    public final SurveyEnabledCheck features() {
        return (SurveyEnabledCheck) ((ConfigWrapper) this.delegate).value;
    }
}
