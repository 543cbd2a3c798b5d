/*
 * Sets a density-scaled scroll speed and a fixed vertical snap preference for a smooth scroller.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class TopSmoothScroller extends SmoothScrollerBase {

    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        displayMetrics.getClass();
        // Higher density gives a smaller value, for example 200 / 400 dpi = 0.5 against 200 / 160
        // dpi = 1.25.
        return 200.0f / displayMetrics.densityDpi;
    }

    @Override
    protected final int getVerticalSnapPreference() {
        return 1;
    }
}
