/*
 * Displays one setup step as a horizontal row of an icon and a title, both taken from a fixed
 * inflated layout. When attrs are given, the three-argument constructor reads the icon, its tint,
 * the title text, a text appearance and a title color from styled attributes. setText and
 * setMovementMethod change the title afterwards, as AvoidDoubleSubscriptionsFragment does with its
 * formatted step strings.
 */
package com.google.android.apps.restore.onboarding.setupcompanion.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SetupCompanionAttrs;

/** A step item with an icon and a step title. */
public final class SetupCompanionStepItem extends LinearLayout {

  /**
   * Both views are looked up once in the constructor from the inflated layout and kept for the
   * life of the item.
   */
  private final TextView titleView;

  private final ImageView iconView;

  public SetupCompanionStepItem(Context context) {
    // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
    this(context, null, 0, 6, null);
  }

  public SetupCompanionStepItem(Context context, AttributeSet attrs) {
    // Mask 4 keeps attrs and only defaults defStyleAttr to 0.
    this(context, attrs, 0, 4, null);
  }

  public SetupCompanionStepItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(LinearLayout.HORIZONTAL);
    setGravity(Gravity.TOP);

    LayoutInflater inflater = LayoutInflater.from(context);
    inflater.inflate(2131624278, this, true /* attachToRoot */);

    iconView = findViewById(2131428271);
    titleView = findViewById(2131428272);

    // When the item is created from code without attributes, the icon and title stay as the
    // inflated layout defines them.
    if (attrs == null) {
      return;
    }

    TypedArray a =
        context.obtainStyledAttributes(attrs, SetupCompanionAttrs.STEP_ITEM_ATTRS, 0, 0);
    Drawable icon = a.getDrawable(0);
    ColorStateList imageTint = a.getColorStateList(1);
    CharSequence title = a.getText(2);
    int titleStyle = a.getResourceId(3, 0);
    ColorStateList titleColor = a.getColorStateList(4);

    titleView.setText(title);
    // A resource id of 0 means no appearance was given, so the layout's text style stays.
    if (titleStyle != 0) {
      titleView.setTextAppearance(titleStyle);
    }
    // Null when the attribute is absent, in which case the existing color stays.
    if (titleColor != null) {
      titleView.setTextColor(titleColor);
    }
    // Set even when the attribute is absent, so a null drawable clears any icon the layout held.
    iconView.setImageDrawable(icon);
    if (imageTint != null) {
      iconView.setImageTintList(imageTint);
    }

    // Recycled only after every value has been applied to the views.
    a.recycle();
  }

  /** Default-argument constructor: bit 2 of the mask drops {@code attrs}, bit 4 drops {@code defStyleAttr}. */
  public SetupCompanionStepItem(
      Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
    this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
  }

  public final void setText(CharSequence text) {
    // Replaces any title that came from the attributes.
    titleView.setText(text);
  }

  public final void setMovementMethod(MovementMethod method) {
    titleView.setMovementMethod(method);
  }
}
