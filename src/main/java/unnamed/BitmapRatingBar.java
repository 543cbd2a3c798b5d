/*
 * RatingBar whose width can come from a sample bitmap held by ProgressBarTintHelper, which reads
 * the view's attributes at construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;
import androidx.appcompat.widget.ThemeUtils;

public final class BitmapRatingBar extends RatingBar {
    private final ProgressBarTintHelper helper;

    public BitmapRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 2130969904);
        ThemeUtils.checkAppCompatTheme(this, getContext());
        this.helper = new ProgressBarTintHelper(this);
        this.helper.loadFromAttributes(attributeSet, 2130969904);
    }

    @Override
    protected final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height always comes from the superclass pass; only the width is replaced.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap sampleBitmap = this.helper.sampleBitmap;
        if (sampleBitmap != null) {
            // E.g. a 24-pixel bitmap and 5 stars ask for 120; under an AT_MOST 100 spec,
            // resolveSizeAndState yields 100 with the too-small state bit set.
            int width = sampleBitmap.getWidth() * getNumStars();
            int resolvedSizedWidth = View.resolveSizeAndState(width, widthMeasureSpec, 0);
            setMeasuredDimension(resolvedSizedWidth, getMeasuredHeight());
        }
    }
}
