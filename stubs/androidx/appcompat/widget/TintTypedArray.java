// Stand-in for androidx.appcompat.widget.TintTypedArray: styled attributes read through the platform TypedArray.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class TintTypedArray {
  private final TypedArray wrapped;

  private TintTypedArray(TypedArray wrapped) {
    this.wrapped = wrapped;
  }

  public static TintTypedArray obtainStyledAttributes(
      Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
    return new TintTypedArray(context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
  }

  public boolean hasValue(int index) {
    return wrapped.hasValue(index);
  }

  public boolean getBoolean(int index, boolean defValue) {
    return wrapped.getBoolean(index, defValue);
  }

  public Drawable getDrawable(int index) {
    return wrapped.getDrawable(index);
  }

  public void recycle() {
    wrapped.recycle();
  }
}
