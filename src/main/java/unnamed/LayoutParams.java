package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * A list row's layout parameters: margins, and whether the row must be laid out again because
 * its position moved (set by ViewHolder.offsetPosition).
 */
public class LayoutParams extends ViewGroup.MarginLayoutParams {
    public boolean needsLayout = true;

    public LayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public LayoutParams(int width, int height) {
        super(width, height);
    }

    public LayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public LayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
