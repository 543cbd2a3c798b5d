// Stand-in for androidx.recyclerview.widget.LinearSmoothScroller, under the name the code gives it:
// scrolls a list to a position at a speed per pixel, snapping the target to the start or end.
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public abstract class SmoothScrollerBase {
    protected final Context context;
    /** The adapter position to scroll to; -1 until set. */
    public int a = -1;

    protected SmoothScrollerBase(Context context) {
        this.context = context;
    }

    /** Milliseconds to scroll one pixel. */
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 25f / displayMetrics.densityDpi;
    }

    /** -1 snaps the target to the start, 1 to the end, 0 to whichever is nearer. */
    protected int getVerticalSnapPreference() {
        return 0;
    }
}
