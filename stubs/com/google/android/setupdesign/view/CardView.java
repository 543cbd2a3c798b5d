// Stand-in for setupdesign's CardView: a clickable card showing an icon (android:icon) over a title (android:text).
package com.google.android.setupdesign.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.setupdesign.R;

public class CardView extends LinearLayout implements View.OnClickListener {
  /** The icon the card was given. */
  public Drawable icon;
  public final ImageView iconView;
  public final WrapTextView titleView;
  /** Set by subclasses whose cards can be selected. */
  public boolean selectable;

  public CardView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setOrientation(VERTICAL);
    // Read in ascending attribute id order, as obtainStyledAttributes needs.
    TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.icon, android.R.attr.text}, defStyle, 0);
    icon = a.getDrawable(0);
    CharSequence title = a.getText(1);
    a.recycle();
    iconView = new ImageView(context);
    iconView.setId(R.id.sud_card_check_icon_imageview);
    iconView.setImageDrawable(icon);
    addView(iconView);
    titleView = new WrapTextView(context);
    titleView.setText(title);
    addView(titleView);
    setClickable(true);
    setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {}
}
