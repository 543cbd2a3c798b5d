/*
 * Singleton wrapping a QuaternaryFeatureFlag in a ConfigWrapper; features() unwraps it, and the
 * static isEnabled lets callers query without touching the instance.
 */
package unnamed;

import android.content.Context;

public final class QuaternaryFeatureGate implements ConfigHolder3 {
    private static final QuaternaryFeatureGate INSTANCE;
    private final ConfigHolder3 delegate;

    static {
        QuaternaryFeatureGate gate = new QuaternaryFeatureGate();
        INSTANCE = gate;
    }

    public QuaternaryFeatureGate() {
        QuaternaryFeatureFlag flag = new QuaternaryFeatureFlag();
        this.delegate = new ConfigWrapper(flag);
    }

    public static boolean isEnabled(Context context) {
        // Goes through the private singleton, unwraps the check and evaluates it for the Context.
        return QuaternaryFeatureGate.INSTANCE.features().isEnabled(context);
    }

    @Override
    public final QuaternaryFeatureCheck features() {
        return (QuaternaryFeatureCheck) ((ConfigWrapper) this.delegate).value;
    }
}
