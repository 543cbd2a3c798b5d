/*
 * A SeekBar that also draws a tick-mark drawable at evenly spaced points along its track and keeps
 * that drawable's state in step with the bar. The constructor creates a SeekBarTickMarkHelper,
 * which loads the drawable from the same attributes. The overrides then read the helper's drawable
 * and seekBar fields directly: on state changes, on jump-to-state, and after the normal drawing in
 * onDraw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public final class TickMarkSeekBar extends SeekBar {
    private final SeekBarTickMarkHelper tintHelper;

    public TickMarkSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, 2130969949);
        ThemeChecker.checkTheme(this, getContext());
        SeekBarTickMarkHelper helper = new SeekBarTickMarkHelper(this);
        this.tintHelper = helper;
        // The helper is given the same attrs and default style value as the super constructor, so
        // it reads its drawable from the same styling.
        helper.loadFromAttributes(attrs, 2130969949);
    }

    @Override
    protected final void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarTickMarkHelper helper = this.tintHelper;
        Drawable drawable = helper.drawable;
        if (drawable != null && drawable.isStateful()) {
            SeekBar seekBar = helper.seekBar;
            // setState returns true only when the drawable's appearance changed, so the redraw is
            // requested only then.
            if (drawable.setState(seekBar.getDrawableState())) {
                seekBar.invalidateDrawable(drawable);
            }
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        SeekBarTickMarkHelper helper = this.tintHelper;
        Drawable drawable = helper.drawable;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    protected final synchronized void onDraw(Canvas canvas) {
        // The superclass draws first, so the ticks are painted over whatever it drew.
        super.onDraw(canvas);
        SeekBarTickMarkHelper helper = this.tintHelper;
        if (helper.drawable != null) {
            SeekBar seekBar = helper.seekBar;
            int max = seekBar.getMax();
            // Draw one tick mark at every step of the bar.
            if (max > 1) {
                int intrinsicWidth = helper.drawable.getIntrinsicWidth();
                int intrinsicHeight = helper.drawable.getIntrinsicHeight();
                // An unknown intrinsic size (negative) falls back to a half-size of 1, which gives
                // a 2-pixel box. For example, a width of 9 gives 9 >> 1 = 4 and bounds from -4 to
                // 4.
                int halfWidth = 1;
                if (intrinsicWidth >= 0) {
                    halfWidth = intrinsicWidth >> 1;
                }
                int halfHeight = 1;
                if (intrinsicHeight >= 0) {
                    halfHeight = intrinsicHeight >> 1;
                }
                // The bounds are centred on the origin, so each draw centres a tick on the current
                // translated point.
                helper.drawable.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                float width = (seekBar.getWidth() - seekBar.getPaddingLeft()) - seekBar.getPaddingRight();
                int saveCount = canvas.save();
                // The origin moves to the left padding edge at the vertical middle of the view,
                // using integer division of the height.
                canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2);
                // The loop runs max + 1 times. For example, max 4 over a 200-pixel track puts
                // ticks at 0, 50, 100, 150 and 200 from the left padding.
                for (int i = 0; i <= max; i++) {
                    helper.drawable.draw(canvas);
                    canvas.translate(width / max, 0.0f);
                }
                // Restoring the canvas undoes the translations so they do not shift any drawing
                // that follows.
                canvas.restoreToCount(saveCount);
            }
        }
    }
}
