/*
 * A DetailedAppItem for apps that must be included. It is created checked with the status lines
 * off, ignores setChecked and always reports checked. On bind it makes the row non-interactive and
 * hides its compound button; INVISIBLE keeps the button's layout space.
 */
package com.google.android.apps.pixelmigrate.migrate.ui;

import android.view.View;
import android.widget.CompoundButton;

import unnamed.AppDetails;
import unnamed.ImageLoader;
import unnamed.ItemListener;

public class RequiredDetailedAppItem extends DetailedAppItem {
    public RequiredDetailedAppItem(AppDetails appDetails, boolean showDetails, ImageLoader appItemCallback, ItemListener appItemListener) {
        super(appDetails, true, showDetails, false, appItemCallback, appItemListener);
    }

    @Override
    public final void onBindView(View view) {
        super.onBindView(view);
        view.setClickable(false);
        view.setFocusable(false);
        ((CompoundButton) view.findViewById(2131428317)).setVisibility(View.INVISIBLE);
    }

    // Required apps always stay checked.
    @Override
    public final void setChecked(boolean checked) {
    }

    @Override
    public final boolean isChecked() {
        return true;
    }
}
