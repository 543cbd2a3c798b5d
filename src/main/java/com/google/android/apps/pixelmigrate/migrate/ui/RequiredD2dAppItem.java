/*
 * App row for an app that cannot be deselected. It always starts expanded, cannot be clicked or
 * focused, and hides its checkbox.
 */
package com.google.android.apps.pixelmigrate.migrate.ui;

import android.view.View;
import android.widget.CompoundButton;

import unnamed.ImageLoader;
import unnamed.AppDetails;
import unnamed.ItemListener;
import unnamed.AppInfo;

public class RequiredD2dAppItem extends D2dAppItem {
    public RequiredD2dAppItem(AppDetails appInfo, boolean expanded, ImageLoader controller, ItemListener headerItem, byte[] b) {
        // Passes true as expanded and this constructor's expanded argument as hasDetails, so that
        // argument decides whether the details are shown.
        super(appInfo, true, expanded, controller, headerItem, null);
    }

    @Override
    public final void onBindView(View view) {
        super.onBindView(view);
        view.setClickable(false);
        view.setFocusable(false);
        CompoundButton checkbox = (CompoundButton) view.findViewById(2131362175);
        // INVISIBLE, unlike GONE, keeps the checkbox's space in the layout.
        checkbox.setVisibility(View.INVISIBLE);
    }

    /**
     * Ignores the request, so checkability cannot be changed through this method.
     */
    @Override
    public final void setCheckable(boolean checkable) {
    }
}
