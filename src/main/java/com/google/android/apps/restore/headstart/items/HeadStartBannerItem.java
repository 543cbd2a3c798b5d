package com.google.android.apps.restore.headstart.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.setupdesign.items.Item;

import unnamed.HeadStartButton;
import unnamed.RestoreSetupUtils;

/**
 * The banner row of the head-start backup result screen: the row's icon, title and summary, and
 * below them the button that the screen's state sets (setButton); a banner without a button shows
 * none.
 */
public class HeadStartBannerItem extends Item {
    private static final String BUTTON_TAG = "head_start_banner_button";

    public HeadStartButton button;

    public HeadStartBannerItem() {
    }

    /** Inflated from the result screen's item list (xml/head_start_backup_result_items), its id and title read as an Item's. */
    public HeadStartBannerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the banner's button; the row is bound again only when the button changed. */
    public final void setButton(HeadStartButton button) {
        if (button == null ? this.button != null : !button.equals(this.button)) {
            this.button = button;
            j();
        }
    }

    @Override
    public View createView(Context context) {
        LinearLayout banner = new LinearLayout(context);
        banner.setOrientation(LinearLayout.VERTICAL);
        banner.addView(super.createView(context));
        Button buttonView = new Button(context);
        buttonView.setTag(BUTTON_TAG);
        banner.addView(buttonView);
        return banner;
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        Button buttonView = view.findViewWithTag(BUTTON_TAG);
        if (buttonView == null) {
            return;
        }
        if (button == null) {
            buttonView.setVisibility(View.GONE);
        } else {
            buttonView.setVisibility(View.VISIBLE);
            RestoreSetupUtils.bindButton(button, buttonView);
        }
    }
}
