/*
 * LinearLayout.LayoutParams with extra constructors: a width-only form that fixes the height to
 * WRAP_CONTENT, and copies from plain, margin or attribute-based sources.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class LinearLayoutParams extends LinearLayout.LayoutParams {
    public LinearLayoutParams(int width) {
        super(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    public LinearLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
    public LinearLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * The int argument is not read, so this behaves exactly like the single-source constructor.
     */
    public LinearLayoutParams(ViewGroup.LayoutParams source, int ignored) {
        super(source);
    }
    public LinearLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
