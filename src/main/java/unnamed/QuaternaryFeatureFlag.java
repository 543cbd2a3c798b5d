/*
 * Reports isEnabled by evaluating a single boolean flag created once with true on
 * SurveysFlags.FLAGS.
 */
package unnamed;

import android.content.Context;

public final class QuaternaryFeatureFlag implements QuaternaryFeatureCheck {
    private static final Flag enabledFlag;

    static {
        enabledFlag = SurveysFlags.FLAGS.newBooleanValue("", true);
    }

    @Override
    public final boolean isEnabled(Context context) {
        return ((Boolean) enabledFlag.evaluate(context)).booleanValue();
    }
}
