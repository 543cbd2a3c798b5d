// Stand-in for setupdesign's BulletPointView: a row with an icon, a title (c) and a description
// (b); a sets the icon.
package com.google.android.setupdesign.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BulletPointView extends LinearLayout {
  private final ImageView iconView;
  private final TextView titleView;
  private final TextView descriptionView;

  public BulletPointView(Context context) {
    this(context, null);
  }

  public BulletPointView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    iconView = new ImageView(context);
    iconView.setVisibility(GONE);
    addView(iconView);
    LinearLayout texts = new LinearLayout(context);
    texts.setOrientation(VERTICAL);
    titleView = new TextView(context);
    descriptionView = new TextView(context);
    descriptionView.setVisibility(GONE);
    texts.addView(titleView);
    texts.addView(descriptionView);
    addView(texts);
  }

  public void a(Drawable icon) {
    iconView.setImageDrawable(icon);
    iconView.setVisibility(icon == null ? GONE : VISIBLE);
  }

  public void b(CharSequence description) {
    descriptionView.setText(description);
    descriptionView.setVisibility(description == null || description.length() == 0 ? GONE : VISIBLE);
  }

  public void c(CharSequence title) {
    titleView.setText(title);
  }

  public TextView getTitleView() {
    return titleView;
  }

  public TextView getDescriptionView() {
    return descriptionView;
  }
}
