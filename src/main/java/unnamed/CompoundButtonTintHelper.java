/*
 * Sets a CompoundButton's drawable and tint from styled attributes, and reapplies tint to its
 * current drawable. loadFromAttributes writes straight to the button. applyButtonTint acts only
 * when hasTintList or hasTintMode is set, and toggleApply runs it on alternate calls.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public final class CompoundButtonTintHelper {
    private final CompoundButton button;

    public PorterDuff.Mode buttonTintMode = null;

    public boolean hasTintList = false;

    public boolean hasTintMode = false;
    private boolean toggling;

    public CompoundButtonTintHelper(CompoundButton compoundButton) {
        this.button = compoundButton;
    }

    public final void applyButtonTint() {
        CompoundButton compoundButton = this.button;
        Drawable buttonDrawable = compoundButton.getButtonDrawable();
        if (buttonDrawable != null && (hasTintList || hasTintMode)) {
            // mutate() gives the button its own copy of the drawable's state, so the tint change
            // does not reach other views that share that drawable.
            Drawable mutate = buttonDrawable.mutate();
            if (hasTintList) {
                mutate.setTintList(null);
            }
            if (hasTintMode) {
                mutate.setTintMode(this.buttonTintMode);
            }
            if (mutate.isStateful()) {
                mutate.setState(compoundButton.getDrawableState());
            }
            compoundButton.setButtonDrawable(mutate);
        }
    }

    public final void loadFromAttributes(AttributeSet attrs,
            int defStyleAttr) {
        int resId;
        CompoundButton btn = this.button;
        Context ctx = btn.getContext();
        int[] styleable = ThemeAttributes.attrsGroupM;
        ResourceWrapper rw = ResourceWrapper.obtainFromSetRange(ctx, attrs, styleable, defStyleAttr, 0);
        TypedArray ta = (TypedArray) rw.source;
        ViewCompatHelper.saveAttributeData(btn, btn.getContext(), styleable, attrs, ta, defStyleAttr, 0);
        try {
            drawableSet: {
                // Index 1 is tried first. A missing value, a zero id or a NotFoundException on
                // load all fall through to index 0.
                if (rw.hasValue2(1) && (resId = rw.getResourceId2(1, 0)) != 0) {
                    try {
                        btn.setButtonDrawable(HashUtil.loadDrawable(btn.getContext(),
                                resId));
                        break drawableSet;
                    }
                    catch (Resources.NotFoundException e) {
                        // falls back to the second drawable attribute
                    }
                }
                if (rw.hasValue2(0) && (resId = rw.getResourceId2(0, 0)) != 0) {
                    btn.setButtonDrawable(HashUtil.loadDrawable(btn.getContext(),
                            resId));
                }
            }
            if (rw.hasValue2(2)) {
                btn.setButtonTintList(rw.getColorStateList(2));
            }
            if (rw.hasValue2(3)) {
                CompoundButton b = this.button;
                // -1 is the fallback when the attribute holds no int, and parseTintMode receives
                // null as its default.
                int mode = rw.getIntValue(3, -1);
                Rect rect = RectHolder.EMPTY;
                b.setButtonTintMode(HashUtils.parseTintMode(mode, null));
            }
        }
        finally {
            // Recycled in finally so the attribute array is released even when a drawable fails to
            // load.
            rw.recycle2();
        }
    }

    /**
     * Alternates between calls. A call with toggling clear sets it and applies the tint; the next
     * call only clears it, so the tint is applied on calls 1, 3, 5 and so on.
     */
    public final void toggleApply() {
        if (toggling) {
            toggling = false;
        } else {
            toggling = true;
            applyButtonTint();
        }
    }
}
