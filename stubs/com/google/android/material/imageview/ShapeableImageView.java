// Stand-in for material's ShapeableImageView: a plain image view.
package com.google.android.material.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ShapeableImageView extends ImageView {
  public ShapeableImageView(Context context) {
    super(context);
  }

  public ShapeableImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
