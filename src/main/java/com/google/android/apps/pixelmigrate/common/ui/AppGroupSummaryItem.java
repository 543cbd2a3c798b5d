/*
 * Defines the group's summary row: a switch row with a link icon that starts checked. When the
 * group marks it not selectable, it hides its switch and ignores taps.
 */
package com.google.android.apps.pixelmigrate.common.ui;

import com.google.android.apps.restore.R;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import unnamed.DeviceUtil;
import unnamed.ResourceConstants;

/** First item under the AppGroup category. */
public class AppGroupSummaryItem extends CompoundButtonItem {
  /**
   * Set by AppGroupItemHierarchy. False makes the row inert when nothing can be checked or every
   * app is fixed or required.
   */
  public boolean selectable;

  public AppGroupSummaryItem(Context context) {
    // Reads ResourceConstants before the device check below.
    int initMarker = ResourceConstants.initMarker;
    s(
        context.getDrawable(
            DeviceUtil.useAlternateIcon(context)
                ? R.drawable.gm_app_link_google_20
                : R.drawable.gm_app_link_20));
    // No group is linked yet, so starting checked reports nothing.
    setChecked(true);
    t(2131623981);
    j = View.generateViewId();
  }

  @Override
  public final void c(View view) {
    super.c(view);
    // INVISIBLE rather than GONE keeps the switch's space in the row.
    if (!selectable) {
      view.setClickable(false);
      view.setFocusable(false);
      ((CompoundButton) view.findViewById(R.id.sud_items_custom_switch))
          .setVisibility(View.INVISIBLE);
    }
    view.findViewById(R.id.sud_items_custom_switch).setContentDescription(b());
  }
}
