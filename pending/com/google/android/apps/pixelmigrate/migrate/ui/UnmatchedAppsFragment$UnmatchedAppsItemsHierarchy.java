/*
 * Builds the row list for a set of transfer items: an optional text header row first, then one
 * image-and-text row per item in the input's order. The count and position lookups below read from
 * that fixed list.
 */
package com.google.android.apps.pixelmigrate.migrate.ui;

import com.google.android.setupdesign.items.AbstractItemHierarchy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.Arrays2;
import unnamed.ImageTextRowBinder;
import unnamed.ItemList;
import unnamed.TextRowBinder;
import unnamed.TransferItem;
import unnamed.hox;
import unnamed.hpa;

public final class UnmatchedAppsFragment$UnmatchedAppsItemsHierarchy extends AbstractItemHierarchy {
    private final List items;

    public UnmatchedAppsFragment$UnmatchedAppsItemsHierarchy(java.util.List unmatchedAppsList, boolean showAppCategoryHeader) {
        ItemList unmatchedAppsOutput = new ItemList(null);
        if (showAppCategoryHeader) {
            unmatchedAppsOutput.add(new TextRowBinder());
        }

        Collection unmatchedAppsOutput2 = new ArrayList(Arrays2.capacityFor(unmatchedAppsList));
        Iterator iter = unmatchedAppsList.iterator();
        while (iter.hasNext()) {
            unmatchedAppsOutput2.add(new ImageTextRowBinder((TransferItem)iter.next()));
        }

        // Item rows go in after the optional header, so when the header is shown every item sits
        // one position later, e.g. the first item at 1.
        unmatchedAppsOutput.addAll(unmatchedAppsOutput2);

        this.items = Arrays2.build(unmatchedAppsOutput);
    }

    @Override
    public final int bM() {
        // The count includes the header row when present, e.g. three items plus a header gives 4.
        return ((ItemList)this.items).length;
    }

    @Override
    public final hox bN(int position) {
        return (hox)this.items.get(position);
    }

    @Override
    public final hpa bO(int position) {
        // Returns this hierarchy only when the position equals the inherited field j; any other
        // position yields null.
        return position == super.j ? this : null;
    }
}
