// Stand-in for material's CircularProgressIndicator: a plain spinning progress bar.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgressIndicator extends ProgressBar {
  public CircularProgressIndicator(Context context) {
    this(context, null);
  }

  public CircularProgressIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CircularProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** Sets the indicator's colour. */
  public final void f(int color) {
    ColorStateList tint = ColorStateList.valueOf(color);
    setIndeterminateTintList(tint);
    setProgressTintList(tint);
  }
}
