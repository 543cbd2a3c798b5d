/*
 * Divider row that behaves exactly like ListDividerItem except that a() returns a different layout
 * resource id.
 */
package com.google.android.apps.pixelmigrate.common.ui;

import android.content.Context;
import android.util.AttributeSet;

public final class ListDividerItem$AppListDividerItem extends ListDividerItem {

    public ListDividerItem$AppListDividerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final int a() {
        return 2131624299;
    }

    public ListDividerItem$AppListDividerItem() {}
}
