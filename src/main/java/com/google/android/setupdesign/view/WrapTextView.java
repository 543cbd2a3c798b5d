/*
 * TextView that, under an at-most width, shrinks to its widest wrapped line instead of keeping the
 * full width the first measure pass took.
 */
package com.google.android.setupdesign.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AppCompatTextView;

/** Custom view to change WRAP_CONTENT behavior */
public class WrapTextView extends AppCompatTextView {
  public WrapTextView(Context context) {
    super(context);
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int newWidthMeasureSpec = widthMeasureSpec;
    super.onMeasure(newWidthMeasureSpec, heightMeasureSpec);
    if (View.MeasureSpec.getMode(newWidthMeasureSpec) == Integer.MIN_VALUE) {
      Layout layout = getLayout();
      int lineCount = layout.getLineCount();
      if (lineCount > 1) {
        float maxLineWidth = 0.0f;
        for (int i = 0; i < lineCount; i++) {
          maxLineWidth = Math.max(maxLineWidth, layout.getLineWidth(i));
        }
        int totalWidth = ((int) Math.ceil(maxLineWidth)) + getTotalPaddingLeft() + getTotalPaddingRight();
        if (totalWidth < getMeasuredWidth()) {
          newWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(totalWidth, Integer.MIN_VALUE);
        }
      }
    }
    // A second pass runs only when the spec changed, so single-line or already-tight text is
    // measured once.
    if (newWidthMeasureSpec != widthMeasureSpec) {
      super.onMeasure(newWidthMeasureSpec, heightMeasureSpec);
    }
  }

  public WrapTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public WrapTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
