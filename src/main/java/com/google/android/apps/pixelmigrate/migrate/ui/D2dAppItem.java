/*
 * List row for one app in the device-to-device app list that can show extra detail lines under the
 * base item. The hasDetails flag is fixed at construction. It decides whether the summary is set
 * and whether onBindView fills the detail rows or only hides the divider.
 */
package com.google.android.apps.pixelmigrate.migrate.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.pixelmigrate.R;
import com.google.android.apps.pixelmigrate.common.ui.AbstractAppItem;

import unnamed.ImageLoader;
import unnamed.AppDetails;
import unnamed.AppItemFactory;
import unnamed.ItemListener;
import unnamed.AppInfo;

public class D2dAppItem extends AbstractAppItem {
    private final boolean hasDetails;
    public static AppItemFactory sharedInstance;

    public D2dAppItem(AppDetails appInfo, boolean expanded, boolean hasDetails, ImageLoader controller, ItemListener headerItem, byte[] b) {
        super(appInfo, expanded, controller, headerItem);
        this.hasDetails = hasDetails;
        // Without details, the summary stays as the base class left it.
        if (hasDetails) {
            setSummary(appInfo.summary);
        }

    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        View divider = view.findViewById(2131361865);
        // Only the divider is hidden in this branch. The three detail views keep whatever
        // visibility the layout gives them.
        if (!this.hasDetails) {
            divider.setVisibility(View.GONE);
        } else {
            TextView appInstallationFlagInfo = (TextView) view.findViewById(2131361974);
            TextView syncedAccounts = (TextView) view.findViewById(2131362063);
            TextView disabled = (TextView) view.findViewById(2131362107);
            if (app.installationFlag) {
                appInstallationFlagInfo.setVisibility(View.VISIBLE);
            } else {
                appInstallationFlagInfo.setVisibility(View.GONE);
            }

            if (!app.syncedAccounts.isEmpty()) {
                // Account names are joined with ", " and placed into the resource's placeholder.
                // For example, the accounts work and home become "work, home" in the text.
                String accountText = String.format(view.getContext().getString(R.string.d2d_app_synced_accounts), TextUtils.join(", ", app.syncedAccounts));
                syncedAccounts.setText((CharSequence) accountText);
                syncedAccounts.setVisibility(View.VISIBLE);
            } else {
                syncedAccounts.setVisibility(View.GONE);
            }

            if (app.disabled) {
                disabled.setVisibility(View.VISIBLE);
            } else {
                disabled.setVisibility(View.GONE);
            }

            divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected final int getDefaultLayoutResource() {
        return 2131558432;
    }

}
