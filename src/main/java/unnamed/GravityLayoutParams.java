/*
 * Margin layout parameters that also carry a gravity, which is read from XML attributes, set to a
 * default, copied from another instance, or left at zero, depending on the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

public class GravityLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity = 0;

    public GravityLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
      TypedArray a = context.obtainStyledAttributes(
          attrs,
          ActionBarLayoutStyleable.b);
      // Reads index 0 of the de.b attribute array, falling back to Gravity.NO_GRAVITY when it is
      // unset.
      gravity = a.getInt(0, Gravity.NO_GRAVITY);
      // The TypedArray must be recycled once the value is read.
      a.recycle();
    }

    public GravityLayoutParams() {
      super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      gravity = Gravity.START | Gravity.CENTER_VERTICAL;
    }

    public GravityLayoutParams(GravityLayoutParams source) {
      super((ViewGroup.MarginLayoutParams)source);

      this.gravity = source.gravity;
    }

    public GravityLayoutParams(ViewGroup.LayoutParams source) {
      // A plain LayoutParams has no gravity, so gravity keeps its initial 0 here.
      super(source);
    }
  }
