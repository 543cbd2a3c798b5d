package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/** Tints a header icon with a colour from the context's theme, when the theme defines it. */
public final class DrawableTintSetterKt {
    /** The theme attribute of the icon colour that the opt-in screens use. */
    public static final int ICON_TINT_ATTR = 2130968943;

    private DrawableTintSetterKt() {
    }

    public static void trySetIconTint(Context context, Drawable drawable) {
        trySetIconTint(context, drawable, ICON_TINT_ATTR);
    }

    /** Sets drawable's tint to the theme's colour attr; leaves it as it is if the theme has none. */
    public static void trySetIconTint(Context context, Drawable drawable, int attr) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            drawable.mutate().setTint(value.data);
        }
    }
}
