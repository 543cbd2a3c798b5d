/*
 * Extends the progress-bar tint helper for a SeekBar by reading a thumb drawable and a second
 * drawable from XML attributes. It also reads an optional tint list and tint mode. The second
 * drawable is kept in the drawable field and attached to the seek bar as its callback. applyTint
 * then mutates that drawable and applies whichever tint settings were found. loadFromAttributes
 * must run before tinting has any effect, because that is where both the drawable and the tint
 * flags are set.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

final class AppCompatSeekBarHelper extends ProgressBarTintHelper {
    public Drawable drawable;
    private ColorStateList tintList = null;
    private PorterDuff.Mode tintMode = null;
    private boolean hasTint = false;
    private boolean hasTintMode = false;
    public final SeekBar seekBar;

    public AppCompatSeekBarHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    /**
     * Does nothing when no drawable is held or when neither tint flag is set. Otherwise it mutates
     * the drawable first, so the tint does not leak into other users of the same drawable state.
     * It then sets the tint list and/or mode and copies the seek bar's current drawable state onto
     * it if it is stateful.
     */
    private final void applyTint() {
        Drawable drawable = this.drawable;
        if (drawable != null) {
            if (this.hasTint || this.hasTintMode) {
                Drawable mutated = drawable.mutate();
                this.drawable = mutated;
                if (this.hasTint) {
                    mutated.setTintList(this.tintList);
                }
                if (this.hasTintMode) {
                    this.drawable.setTintMode(this.tintMode);
                }
                if (this.drawable.isStateful()) {
                    this.drawable.setState(this.seekBar.getDrawableState());
                }
            }
        }
    }

    @Override // unnamed.ProgressBarTintHelper
    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        // Passes a fixed default-style attribute instead of i, and the same attribute is used for
        // every lookup below.
        super.loadFromAttributes(attributeSet, 2130969949);
        SeekBar seekBar = this.seekBar;
        Context context = seekBar.getContext();
        int[] iArr = ThemeAttributes.attrsGroupG;
        ResourceWrapper resourceWrapper = ResourceWrapper.obtainFromSetRange(context, attributeSet, iArr, 2130969949, 0);
        ViewCompatHelper.saveAttributeData(seekBar, seekBar.getContext(), iArr, attributeSet, (TypedArray) resourceWrapper.source, 2130969949, 0);
        // The thumb is replaced only when attribute 0 supplies a drawable; a missing value keeps
        // the existing thumb.
        Drawable drawableCompat = resourceWrapper.getDrawableCompat(0);
        if (drawableCompat != null) {
            seekBar.setThumb(drawableCompat);
        }
        Drawable drawable = resourceWrapper.getDrawable(1);
        Drawable drawable2 = this.drawable;
        // Clears the old drawable's callback so that it no longer invalidates the seek bar after
        // being replaced.
        if (drawable2 != null) {
            drawable2.setCallback(null);
        }
        this.drawable = drawable;
        if (drawable != null) {
            drawable.setCallback(seekBar);
            drawable.setLayoutDirection(seekBar.getLayoutDirection());
            if (drawable.isStateful()) {
                drawable.setState(seekBar.getDrawableState());
            }
            // This pass still uses the tint settings from before this call; the tint attributes
            // are read afterwards and applied by the last applyTint.
            applyTint();
        }
        seekBar.invalidate();
        if (resourceWrapper.hasValue2(3)) {
            int intValue = resourceWrapper.getIntValue(3, -1);
            PorterDuff.Mode mode = this.tintMode;
            Rect rect = RectHolder.EMPTY;
            // The current tintMode is passed along with the parsed integer, and -1 is the value
            // used when attribute 3 has no integer.
            this.tintMode = HashUtils.parseTintMode(intValue, mode);
            this.hasTintMode = true;
        }
        if (resourceWrapper.hasValue2(2)) {
            this.tintList = resourceWrapper.getColorStateList(2);
            this.hasTint = true;
        }
        // The typed attributes are recycled only after every value has been copied out; the final
        // applyTint uses just the stored fields.
        resourceWrapper.recycle2();
        applyTint();
    }
}
