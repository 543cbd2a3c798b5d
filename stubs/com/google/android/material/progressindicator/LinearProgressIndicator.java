// Stand-in for material's LinearProgressIndicator: a horizontal progress bar whose track
// thickness is kept in its indicator spec.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import unnamed.IndicatorSpec;
import unnamed.LinearIndicatorSpec;

public class LinearProgressIndicator extends ProgressBar {
  /** The indicator's drawing spec. */
  public IndicatorSpec a = new LinearIndicatorSpec();

  public LinearProgressIndicator(Context context) {
    this(context, null);
  }

  public LinearProgressIndicator(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.progressBarStyleHorizontal);
  }

  public LinearProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** Sets the track thickness in pixels. */
  public final void g(int thickness) {
    if (a.trackThickness != thickness) {
      a.trackThickness = thickness;
      a.validate();
      setMinimumHeight(thickness);
      requestLayout();
    }
  }
}
