package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text styling of a text view: the all-caps setting of its text appearance and the tint of its
 * compound drawables. The platform TextView reads the rest of these attributes itself.
 */
final class TextHelper {
    private static final int[] APPEARANCE_ATTRS = {android.R.attr.textAppearance};
    private static final int[] ALL_CAPS_ATTRS = {android.R.attr.textAllCaps};

    private final TextView view;

    TextHelper(TextView view) {
        this.view = view;
    }

    /** Applies the all-caps setting of the text appearance that attrs or the default style name. */
    final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = view.getContext();
        TypedArray styled = context.obtainStyledAttributes(attrs, APPEARANCE_ATTRS, defStyleAttr, 0);
        int appearance = styled.getResourceId(0, 0);
        styled.recycle();
        if (appearance != 0) {
            setTextAppearance(context, appearance);
        }
    }

    /** Applies the all-caps setting that the text appearance resId holds, if it holds one. */
    final void setTextAppearance(Context context, int resId) {
        TypedArray appearance = context.obtainStyledAttributes(resId, ALL_CAPS_ATTRS);
        if (appearance.hasValue(0)) {
            view.setAllCaps(appearance.getBoolean(0, false));
        }
        appearance.recycle();
    }

    /** Tints the current compound drawables with the view's compound drawable tint, if it has one. */
    final void applyCompoundDrawablesTints() {
        ColorStateList tint = view.getCompoundDrawableTintList();
        if (tint != null) {
            view.setCompoundDrawableTintList(tint);
        }
    }

    final void applyTint() {
        applyCompoundDrawablesTints();
    }
}
