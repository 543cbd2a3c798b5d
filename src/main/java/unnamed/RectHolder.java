package unnamed;

import android.graphics.Rect;

/** The shared empty insets (AppCompat's DrawableUtils.INSETS_NONE); readers must not change it. */
public final class RectHolder {
    public static final Rect EMPTY = new Rect();

    private RectHolder() {
    }
}
