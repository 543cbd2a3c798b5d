/*
 * Tints a drawable with the color that a theme attribute resolves to in the given context. A
 * missing color resource is logged as a warning instead of being thrown to the caller.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class DrawableTintSetter {
    private static final Logger3 logger = Logger3.create("com/google/android/apps/restore/common/ui/DrawableTintSetter");

    public static final void trySetIconTint(Context context, Drawable drawable, int i) {
        TypedValue typedValue = new TypedValue();
        // i is a theme attribute. Resolving it with resolveRefs set to true yields the referenced
        // resource id, which getColor then loads. If the attribute does not resolve, resourceId
        // stays 0 and getColor fails into the catch block.
        context.getTheme().resolveAttribute(i, typedValue, true);
        int i2 = typedValue.resourceId;
        try {
            drawable.setTint(context.getColor(i2));
        } catch (Resources.NotFoundException e) {
            ((LogBuilder) ((LogBuilder) logger.atWarning()).withCause(e)
                    .withSource("com/google/android/apps/restore/common/ui/DrawableTintSetter", "trySetIconTint", 26, "DrawableTintSetter.kt"))
                    .log("Unable to find color resource when setting drawable tint.");
        }
    }
}
