// Stand-in for setupdesign's FillContentLayout: a frame that fills the space it is given.
package com.google.android.setupdesign.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FillContentLayout extends FrameLayout {
  public FillContentLayout(Context context) {
    super(context);
  }

  public FillContentLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
