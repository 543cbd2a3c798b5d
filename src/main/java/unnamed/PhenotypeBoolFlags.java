/*
 * Backs SurveyBoolFlags with two boolean flags, both created with true on the shared SurveysFlags
 * gateway when the class loads; each getter evaluates its own flag for the given Context and
 * unboxes it.
 */
package unnamed;

import android.content.Context;

public final class PhenotypeBoolFlags implements SurveyBoolFlags {
    private static final Flag enabledFlag;
    private static final Flag debugFlag;

    static {
        ContentGateway g = SurveysFlags.FLAGS;
        enabledFlag = g.newBooleanValue("", true);
        debugFlag = g.newBooleanValue("", true);
    }

    @Override
    public final boolean isEnabled(Context context) {
        return ((Boolean) enabledFlag.evaluate(context)).booleanValue();
    }

    @Override
    public final boolean isDebugEnabled(Context context) {
        return ((Boolean) debugFlag.evaluate(context)).booleanValue();
    }
}
