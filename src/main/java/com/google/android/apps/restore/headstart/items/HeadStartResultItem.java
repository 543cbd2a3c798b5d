package com.google.android.apps.restore.headstart.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.android.setupdesign.items.Item;

/**
 * One result row of the head-start backup result screen (apps, system): whether that backup is on,
 * or a message saying why it is not.
 */
public class HeadStartResultItem extends Item {
    /** Whether the backup this row stands for succeeded (is on). */
    public boolean success;
    /** The message shown instead of the success state, or null for none. */
    public String message;

    public HeadStartResultItem() {
    }

    /** Inflated from the result screen's item list (xml/head_start_backup_result_items), its id and title read as an Item's. */
    public HeadStartResultItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the row's success state; a message set earlier is dropped. */
    public final void setSuccess(boolean success) {
        this.success = success;
        this.message = null;
        j();
    }

    /** Shows message on the row in place of the success state. */
    public final void setMessage(String message) {
        this.message = message;
        j();
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        TextView summaryView = view.findViewById(android.R.id.summary);
        if (summaryView != null && message != null) {
            summaryView.setText(message);
            summaryView.setVisibility(View.VISIBLE);
        }
        view.setActivated(success && message == null);
    }
}
