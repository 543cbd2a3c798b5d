// Stand-in for setupdesign's InfoFooterView: an info note with an icon (b) and text (c) under
// the page; a says whether it sits centred, a() lays it out again after a changes.
package com.google.android.setupdesign.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InfoFooterView extends LinearLayout {
  public boolean a = true;
  private final ImageView iconView;
  private final TextView textView;

  public InfoFooterView(Context context) {
    this(context, null);
  }

  public InfoFooterView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    iconView = new ImageView(context);
    iconView.setVisibility(GONE);
    textView = new TextView(context);
    addView(iconView);
    addView(textView);
    a();
  }

  public void a() {
    setGravity(a ? Gravity.CENTER_HORIZONTAL : Gravity.START);
    textView.setGravity(a ? Gravity.CENTER_HORIZONTAL : Gravity.START);
    requestLayout();
  }

  public void b(Drawable icon) {
    iconView.setImageDrawable(icon);
    iconView.setVisibility(icon == null ? GONE : VISIBLE);
  }

  public void c(CharSequence text) {
    textView.setText(text);
  }
}
