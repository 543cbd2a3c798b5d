/*
 * Divider row for setup-design item lists: a() gives the layout resource id, binding in c leaves
 * the view unchanged, and the two boolean overrides return fixed values.
 */
package com.google.android.apps.pixelmigrate.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.setupdesign.items.Item;

public class ListDividerItem extends Item {

    public ListDividerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Not final so subclasses can change only the layout; ListDividerItem$AppListDividerItem
     * returns another id here.
     */
    @Override
    public int a() {
        return 2131624300;
    }

    @Override
    public final void c(View holder) {}

    @Override
    public final boolean bO() {
        return true;
    }

    @Override
    public final boolean e() {
        return false;
    }

    public ListDividerItem() {}
}
