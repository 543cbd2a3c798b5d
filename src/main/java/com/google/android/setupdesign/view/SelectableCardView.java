/*
 * Toggle-style card: each click flips its selected state, swaps the check icon between a check
 * drawable and the card's starting icon, marks the icon and the title view selected to match, and
 * notifies accessibility. Accessibility services see a checkable CheckBox whose checked value
 * mirrors isSelected(), while the node itself is reported unselected.
 */
package com.google.android.setupdesign.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.google.android.setupdesign.R;

import unnamed.AccessibilityNodeWrapper;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SelectableCardView extends CardView {
  /**
   * Field initializers run after the CardView constructor returns, so this lookup and the icon
   * capture below see what that constructor inflated and set; a missing image view leaves this
   * null, which setCardSelected tolerates.
   */
  private final ImageView checkIcon = (ImageView) findViewById(R.id.sud_card_check_icon_imageview);
  private Drawable defaultIcon = icon;

  public SelectableCardView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    selectable = true;
  }

  /**
   * Returns false when the service is absent or is not an AccessibilityManager, so callers need no
   * null check.
   */
  private static boolean isA11yEnabled(Context context) {
    Object obj = context.getSystemService("accessibility");
    if (!(obj instanceof AccessibilityManager)) {
      obj = null;
    }
    AccessibilityManager accessibilityManager = (AccessibilityManager) obj;
    return accessibilityManager == null ? false : accessibilityManager.isEnabled();
  }

  @Override
  public final CharSequence getAccessibilityClassName() {
    String name = CheckBox.class.getName();
    name.getClass();
    return name;
  }

  @Override
  public final void onClick(View view) {
    view.getClass();
    // Selection flips before the inherited click handling runs, so that handling already sees the
    // new state.
    setCardSelected(!isSelected());
    super.onClick(view);
  }

  @Override
  public final void onInitializeAccessibilityEvent(AccessibilityEvent event) {
    event.getClass();
    super.onInitializeAccessibilityEvent(event);
    event.setClassName(CheckBox.class.getName());
    event.setChecked(isSelected());
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
    info.getClass();
    super.onInitializeAccessibilityNodeInfo(info);
    AccessibilityNodeWrapper myNodeInfo = new AccessibilityNodeWrapper(info);
    myNodeInfo.setClassName(CheckBox.class.getName());
    myNodeInfo.setCheckable(true);
    boolean isSelected = isSelected();
    // API 36 and up use the wrapper's int setter; older levels set the boolean and also store 1 or
    // 0 under the androidx compat key, so compat readers see the same checked value.
    if (Build.VERSION.SDK_INT >= 36) {
      myNodeInfo.setChecked(isSelected ? 1 : 0);
    } else {
      AccessibilityNodeInfo nodeInfo = myNodeInfo.info;
      nodeInfo.setChecked(isSelected);
      nodeInfo.getExtras().putInt("androidx.view.accessibility.AccessibilityNodeInfoCompat.CHECKED_KEY", isSelected ? 1 : 0);
    }
    // Cleared even when the card is selected, leaving checked as the only state the node exposes.
    myNodeInfo.info.setSelected(false);
  }

  public final void setCardSelected(boolean selected) {
    // A call with the current state does nothing, so neither the icon swap nor the accessibility
    // event repeats.
    if (isSelected() != selected) {
      setSelected(selected);
      ImageView imageView = checkIcon;
      if (imageView != null) {
        if (selected) {
          imageView.setImageDrawable(getContext().getDrawable(R.drawable.quantum_gm_ic_check_gm_googblue_24));
        } else {
          imageView.setImageDrawable(defaultIcon);
        }
        imageView.setSelected(selected);
      }
      WrapTextView wrapTextView = titleView;
      if (wrapTextView != null) {
        wrapTextView.setSelected(selected);
      }
      if (isA11yEnabled(getContext())) {
        AccessibilityEvent newEvent = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        newEvent.setContentChangeTypes(8192);
        sendAccessibilityEventUnchecked(newEvent);
      }
    }
  }

  public SelectableCardView(Context context, AttributeSet attrs) {
    // Mask 4 keeps attrs but forces defStyle to 0.
    this(context, attrs, 0, 4, null);
  }

  public SelectableCardView(Context context) {
    // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyle 0 before the three-argument
    // constructor runs.
    this(context, null, 0, 6, null);
  }

  // Default-arguments constructor: bit 2 drops attrs, bit 4 drops defStyle.
  public SelectableCardView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
  }
}
