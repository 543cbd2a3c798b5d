/*
 * Row item for an app that must be restored. It is built checked, refuses every change to that
 * state and, when bound, hides its checkbox and turns off click and focus so the user cannot
 * toggle it.
 */
package com.google.android.apps.pixelmigrate.cloudrestore.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.apps.pixelmigrate.R;

import unnamed.AppDetails;
import unnamed.ImageLoader;
import unnamed.ItemListener;

/**
 * App item for the required app list; always checked and not toggleable.
 */
public class RequiredCloudAppItem extends CloudAppItem {

    public RequiredCloudAppItem(AppDetails appDetails, ImageLoader imageLoader,
            ItemListener parentFragment) {
        super(appDetails, true, imageLoader, parentFragment);
    }

    @Override
    public final void setChecked(boolean isChecked) { }

    @Override
    public final boolean isChecked() {
        return true;
    }

    @Override
    public final void onBindView(View view) {
        super.onBindView(view);
        view.setClickable(false);
        view.setFocusable(false);
        CompoundButton checkBox = view.findViewById(R.id.checkbox);
        // INVISIBLE rather than GONE keeps the checkbox's space, so this row lines up with
        // toggleable rows.
        checkBox.setVisibility(View.INVISIBLE);
    }
}
