package com.google.android.apps.pixelmigrate.common.ui;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import com.google.android.setupdesign.R;
import com.google.android.setupdesign.items.Item;

import java.util.function.Consumer;

/**
 * Setup list row whose title is its display name, whose icon takes iconTint when one is set, and
 * which hands each bound view to viewCallback so a subclass can adjust views of its own layout.
 */
public abstract class ViewCallbackItem extends Item {
  /** The icon's tint colour; 0 leaves the icon untinted. */
  public int iconTint;
  /** Given the row's view after every bind; null for none. */
  public Consumer viewCallback;

  /** The text the row shows as its title. */
  public abstract CharSequence getDisplayName();

  public void setLayoutResource(int layoutResource) {
    t(layoutResource);
  }

  @Override
  public void onBindView(View view) {
    title = getDisplayName();
    super.onBindView(view);
    ImageView iconView = view.findViewById(R.id.sud_items_icon);
    if (iconView != null && iconTint != 0) {
      iconView.setImageTintList(ColorStateList.valueOf(iconTint));
    }
    if (viewCallback != null) {
      viewCallback.accept(view);
    }
  }
}
