// Stand-in for setupdesign's PromoCardView: a card with an icon (a) and a text (a(text)).
package com.google.android.setupdesign.view;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PromoCardView extends LinearLayout {
  public final ImageView a;
  private final TextView textView;

  public PromoCardView(Context context) {
    this(context, null);
  }

  public PromoCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    a = new ImageView(context);
    textView = new TextView(context);
    addView(a);
    addView(textView);
  }

  public void a(Spanned text) {
    textView.setText(text);
  }
}
