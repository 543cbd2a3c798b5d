/*
 * Answers isActive by evaluating one boolean flag, created once with true on the shared
 * SurveysFlags gateway.
 */
package unnamed;

import android.content.Context;

public final class OptionalFeatureFlag implements OptionalFeatureCheck {
    private static final Flag activeFlag;

    static {
        activeFlag = SurveysFlags.FLAGS.newBooleanValue("", true);
    }

    @Override
    public final boolean isActive(Context context) {
        return ((Boolean) activeFlag.evaluate(context)).booleanValue();
    }
}
