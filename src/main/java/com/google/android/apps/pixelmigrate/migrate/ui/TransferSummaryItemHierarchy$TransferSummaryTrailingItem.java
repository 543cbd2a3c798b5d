/*
 * A trailing-icon row for one TransferSummary that stores the summary, enabled flag and mode, plus
 * a text color set by its hierarchy. After the base bind it applies textColor to one text view and
 * makes another non-clickable; a null view is ignored.
 */
package com.google.android.apps.pixelmigrate.migrate.ui;

import android.view.View;

import com.google.android.apps.pixelmigrate.common.ui.TrailingIconItem;
import com.google.android.setupdesign.view.RichTextView;

import unnamed.TransferSummary;

public final class TransferSummaryItemHierarchy$TransferSummaryTrailingItem extends TrailingIconItem {
    public int textColor;
    public final TransferSummary summary;
    public final boolean isEnabled;
    public final int mode;

    public TransferSummaryItemHierarchy$TransferSummaryTrailingItem(TransferSummary transferSummary, boolean isEnabled, int mode) {
        super();
        transferSummary.getClass();
        this.summary = transferSummary;
        this.isEnabled = isEnabled;
        this.mode = mode;
    }

    @Override
    public final void onBindView(View view) {
        if (view == null) {
            return;
        }
        super.onBindView(view);
        ((RichTextView) view.findViewById(2131428331)).setTextColor(this.textColor);
        ((RichTextView) view.findViewById(2131428336)).setClickable(false);
    }
}
