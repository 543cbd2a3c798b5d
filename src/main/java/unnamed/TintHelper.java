package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/** Lays a {@link TintInfo} over a drawable (AppCompat's ResourceManagerInternal.tintDrawable). */
public final class TintHelper {
    private static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    private TintHelper() {
    }

    /**
     * Tints drawable for the view's drawable state: the tint list's colour for that state in the tint's mode
     * (SRC_IN when it sets none); a tint that sets neither clears the drawable's colour filter.
     */
    public static void applyTint(Drawable drawable, TintInfo tint, int[] state) {
        if (tint.hasTintList || tint.hasTintMode) {
            ColorStateList list = tint.hasTintList ? tint.tintList : null;
            PorterDuff.Mode mode = tint.hasTintMode ? tint.tintMode : DEFAULT_MODE;
            drawable.setColorFilter(list == null || mode == null
                    ? null : new PorterDuffColorFilter(list.getColorForState(state, Color.TRANSPARENT), mode));
        } else {
            drawable.clearColorFilter();
        }
    }
}
