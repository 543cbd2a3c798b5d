/*
 * Answers isEnabled from one boolean flag created once with false on the shared SurveysFlags
 * gateway.
 */
package unnamed;

import android.content.Context;

public final class SurveyEnabledFlag implements SurveyEnabledCheck {
    private static final Flag enabledFlag;

    static {
        enabledFlag = SurveysFlags.FLAGS.newBooleanValue("1", false);
    }

    @Override
    public final boolean isEnabled(Context context) {
        return ((Boolean) enabledFlag.evaluate(context)).booleanValue();
    }
}
