/*
 * An app row that can show extra detail lines for one AppDetails entry. The constructor sets the
 * summary only when details are requested. onBindView toggles three optional lines (installation
 * flag, synced accounts, disabled) inside a container view. The container is hidden entirely when
 * neither details nor status is wanted.
 */
package com.google.android.apps.pixelmigrate.migrate.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.pixelmigrate.common.ui.AbstractAppItem;

import unnamed.AppDetails;
import unnamed.AppDetailsHelper;
import unnamed.ImageLoader;
import unnamed.ItemListener;
import unnamed.AppItemFactory;

public class DetailedAppItem extends AbstractAppItem {
    public static final int STABILITY;
    /**
     * Created lazily by getSharedInstance and reused afterwards.
     */
    private static AppItemFactory sharedInstance;
    private final boolean showDetails;
    private final boolean showStatus;

    static {
        STABILITY = 0;
    }

    public DetailedAppItem(AppDetails appDetails, boolean checked, boolean showDetails, boolean showStatus, ImageLoader appItemCallback, ItemListener appItemListener) {
        super(appDetails, checked, appItemCallback, appItemListener);
        this.showDetails = showDetails;
        this.showStatus = showStatus;
        if (showDetails) {
            setSummary(appDetails.summary);
        }
    }

    /**
     * Every call after the first returns the same AppItemFactory.
     */
    public static AppItemFactory getSharedInstance() {
        AppItemFactory detailedAppHelper = sharedInstance;
        if (detailedAppHelper == null) {
            detailedAppHelper = new AppItemFactory(0);
            sharedInstance = detailedAppHelper;
        }
        return detailedAppHelper;
    }

    @Override
    protected final int getDefaultLayoutResource() {
        return 2131623979;
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        View findViewById = view.findViewById(2131427444);
        // Either flag makes the container visible and refreshes all three lines on each bind;
        // which lines appear depends only on the AppDetails, not on which flag is set.
        if (this.showDetails || this.showStatus) {
            TextView textView = (TextView) view.findViewById(2131427706);
            TextView textView2 = (TextView) view.findViewById(2131427883);
            TextView textView3 = (TextView) view.findViewById(2131428187);
            AppDetails appDataDetails = this.app;
            if (appDataDetails.installationFlag) {
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
            // Accounts are joined with ", " and passed as the format argument; for example,
            // accounts a and b become "a, b".
            if (!appDataDetails.syncedAccounts.isEmpty()) {
                String string = view.getContext().getString(2132017199);
                textView2.setText(String.format(string, TextUtils.join(", ", appDataDetails.syncedAccounts)));
                textView2.setVisibility(View.VISIBLE);
            } else {
                textView2.setVisibility(View.GONE);
            }
            Boolean.valueOf(appDataDetails.disabled).getClass();
            if (appDataDetails.disabled) {
                textView3.setVisibility(View.VISIBLE);
            } else {
                textView3.setVisibility(View.GONE);
            }
            findViewById.setVisibility(View.VISIBLE);
            return;
        }
        // With both flags off, the container is hidden and the three text views are left
        // untouched.
        findViewById.setVisibility(View.GONE);
    }
}
