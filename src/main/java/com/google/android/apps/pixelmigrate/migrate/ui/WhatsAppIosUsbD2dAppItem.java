/*
 * App row that always shows details and, after the base binding, replaces the title with a string
 * resource followed by the app's summary.
 */
package com.google.android.apps.pixelmigrate.migrate.ui;

import android.view.View;

import com.google.android.setupdesign.view.RichTextView;

import unnamed.ImageLoader;
import unnamed.AppDetails;
import unnamed.ItemListener;
import unnamed.AppInfo;

public class WhatsAppIosUsbD2dAppItem extends D2dAppItem {

    public WhatsAppIosUsbD2dAppItem(AppDetails appInfo, boolean expanded, ImageLoader controller, ItemListener headerItem, byte[] b) {
        super(appInfo, expanded, true, controller, headerItem, null);
    }

    @Override
    public final void onBindView(View view) {
        super.onBindView(view);
        // Overwrites the title set by super.onBindView. For example, resource text "A" and summary
        // "B" give "A B", and a null summary appears as "null".
        String title = String.format("%1$s %2$s", view.getContext().getString(2131886119), app.summary);
        RichTextView titleView = (RichTextView) view.findViewById(2131362180);
        titleView.setText((CharSequence) title);
    }

}
