/*
 * Row item for the cloud restore app list, which passes its constructor arguments straight to the
 * shared app item base and supplies the cloud restore row layout.
 */
package com.google.android.apps.pixelmigrate.cloudrestore.ui;

import com.google.android.apps.pixelmigrate.R;
import com.google.android.apps.pixelmigrate.common.ui.AbstractAppItem;

import unnamed.AppDetails;
import unnamed.AppItemFactory;
import unnamed.ImageLoader;
import unnamed.ItemListener;

/**
 * An {@link AbstractAppItem} for passing component specific param to the abstract class.
 */
public class CloudAppItem extends AbstractAppItem {

    public static AppItemFactory sharedBinder;

    public CloudAppItem(AppDetails appDetails, boolean isChecked, ImageLoader imageLoader,
            ItemListener parentFragment) {
        super(appDetails, isChecked, imageLoader, parentFragment);
    }

    @Override
    protected final int getDefaultLayoutResource() {
        // The base class uses this as the row's default layout.
        return R.layout.cloud_restore_app_list_item;
    }
}
