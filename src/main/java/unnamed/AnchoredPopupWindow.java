/*
 * A PopupWindow whose constructor reads the appcompat PopupWindow style attributes and applies the
 * overlap-anchor flag and background drawable from them.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

import androidx.appcompat.R;
import androidx.appcompat.widget.TintTypedArray;

final class AnchoredPopupWindow extends PopupWindow {

  public AnchoredPopupWindow(Context context, AttributeSet set, int defStyleAttr) {
    super(context, set, defStyleAttr, 0);
    TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(
        context, set, R.styleable.PopupWindow, defStyleAttr, 0);

    // Index 2 holds the overlap-anchor flag, index 0 the popup background.
    if(attributes.hasValue(2)) {
      // Runs only when the style defines the flag, so otherwise the popup keeps its default.
      this.setOverlapAnchor(attributes.getBoolean(2, false));
    }

    this.setBackgroundDrawable(attributes.getDrawable(0));
    // Comes after both reads, because the array must not be read once recycled.
    attributes.recycle();
  }
}
