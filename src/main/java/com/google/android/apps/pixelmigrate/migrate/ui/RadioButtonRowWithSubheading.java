/*
 * Row layout that pairs a radio button with a subheading. Clicks anywhere on the row go to
 * RowClickListener, and check changes on the button go to RadioCheckedListener. The button
 * reference exists only after inflation finishes.
 */
package com.google.android.apps.pixelmigrate.migrate.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import unnamed.RadioCheckedListener;
import unnamed.RowClickListener;

public final class RadioButtonRowWithSubheading extends LinearLayout {
    public RadioButton radioButton;

    public RadioButtonRowWithSubheading(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Marks the row view itself as not important for accessibility, while its children can
        // still be reported on their own.
        this.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    public final void setRadioChecked(boolean checked) {
        RadioButton button = this.radioButton;
        // Does nothing before onFinishInflate has found a button, or while the button is disabled.
        if (button != null && button.isEnabled()) {
            this.radioButton.setChecked(checked);
        }

    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        this.setOnClickListener(new RowClickListener(this));

        // Only direct children are scanned, and the loop returns at the first RadioButton, so a
        // nested button or a second button gets no listener.
        for (int i = 0; i < this.getChildCount(); ++i) {
            View childView = this.getChildAt(i);
            if (childView instanceof RadioButton) {
                this.radioButton = (RadioButton) childView;
                this.radioButton.setOnCheckedChangeListener(new RadioCheckedListener(this, 0));
                return;
            }
        }

    }
}
