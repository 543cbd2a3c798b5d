package com.google.android.apps.restore.backup.optin.general;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The opt-in screen's own check box row, shown when the setupdesign check box item is switched off
 * (GeneralOptInFragmentPeer.isCheckBoxEnabled): the same row with its check box, checked through g.
 */
public class CheckBoxItem extends com.google.android.setupdesign.items.CheckBoxItem {
    public CheckBoxItem() {
    }

    public CheckBoxItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets whether the row's check box is checked. */
    public void g(boolean checked) {
        o(checked);
    }
}
