// Stand-in for material's TextInputLayout: a vertical box around a text field.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
  public TextInputLayout(Context context) {
    this(context, null);
  }

  public TextInputLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  /** Re-applies the field's layout after a style change. */
  public final void E() {
    requestLayout();
  }

  private TextView helperView;

  /** Shows text as the field's helper line, under the field (setHelperText). */
  public final void k(CharSequence text) {
    if (helperView == null) {
      helperView = new TextView(getContext());
      addView(helperView);
    }
    helperView.setText(text);
  }
}
