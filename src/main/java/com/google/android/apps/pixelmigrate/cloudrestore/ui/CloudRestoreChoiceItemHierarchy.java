/*
 * Builds the restore list as two titled sections, each followed by a divider. The constructor
 * walks the input once. Marker objects in the input switch a local state that decides whether the
 * following items become read-only rows in the apps section or checkbox rows in the system
 * section.
 */
package com.google.android.apps.pixelmigrate.cloudrestore.ui;

import android.content.Context;

import com.google.android.apps.pixelmigrate.R;
import com.google.android.apps.pixelmigrate.common.ui.ListDividerItem;
import com.google.android.setupdesign.items.Item;
import com.google.android.setupdesign.items.ItemGroup;
import com.google.android.setupdesign.items.NonActionableItem;
import com.google.android.setupdesign.items.SectionItem;

import java.util.List;

import unnamed.EmptyConfigB;
import unnamed.FixedState;
import unnamed.RestorableItem;
import unnamed.ChoiceChangeListener;
import unnamed.RestoreChoiceText;
import unnamed.EmptyConfigA;
import unnamed.SelectableState;
import kotlin.NoWhenBranchMatchedException;
import unnamed.RestoreChoiceListener;

public final class CloudRestoreChoiceItemHierarchy extends ItemGroup {
    private final Context context;
    private final List items;
    private final ChoiceChangeListener listener;

    public CloudRestoreChoiceItemHierarchy(Context context, List items, ChoiceChangeListener listener) {
        // getClass throws NullPointerException on null, so a null context or item list fails here;
        // listener is unchecked and passed as is to every checkbox row.
        context.getClass();
        items.getClass();

        this.context = context;
        this.items = items;
        this.listener = listener;

        // createSection reads this.context, so the field must be assigned first. Sections exist
        // before the loop because rows are appended as they are met.
        ItemGroup appsSection = createSection(R.string.common_apps_and_android_and_games);
        ItemGroup systemSection = createSection(R.string.common_system);

        // Header markers in the list switch between read-only and selectable entries.
        Object state = FixedState.INSTANCE;

        // Example: [A, EmptyConfigA, B type 1, C type 2, EmptyConfigB, D] puts A and D as plain
        // rows in the apps section, and B as an app row and C as a choice row in the system
        // section.
        for (Object itemToRestore : items) {
            if (itemToRestore == null) {
                continue;
            }

            if (itemToRestore instanceof EmptyConfigA) {
                state = SelectableState.INSTANCE;
                continue;
            }

            if (itemToRestore instanceof EmptyConfigB) {
                state = FixedState.INSTANCE;
                continue;
            }

            if (itemToRestore instanceof RestorableItem) {
                RestorableItem restorable = (RestorableItem) itemToRestore;
                if (state instanceof FixedState) {
                    Item appItem = new NonActionableItem(0);
                    appItem.v(restorable.title);
                    appItem.u(restorable.getSummary());
                    appItem.s(context.getDrawable(restorable.iconResId));
                    appsSection.h(appItem);
                    continue;
                }
                // state is only ever set to the FixedState or SelectableState instance, so this
                // throw cannot be reached.
                if (!(state instanceof SelectableState)) {
                    throw new NoWhenBranchMatchedException();
                }
                Item choiceItem;
                // Type 1 rows set their summary into their own description view when bound, so
                // only other types receive it through u here.
                if (restorable.type == 1) {
                    choiceItem = new RestoreItemType$CloudRestoreAppItem(restorable, listener);
                } else {
                    choiceItem = new RestoreItemType$CloudRestoreChoiceItem(restorable, listener);
                    choiceItem.u(restorable.getSummary());
                }
                choiceItem.v(restorable.title);
                choiceItem.s(context.getDrawable(restorable.iconResId));
                choiceItem.q = RestoreChoiceText.forContext(context);
                systemSection.h(choiceItem);
            }
        }

        // Both sections are added in this fixed order even when one received no rows.
        h(appsSection);
        h(new ListDividerItem());
        h(systemSection);
        h(new ListDividerItem());
    }

    /**
     * Returns a section whose header title is the given string resource.
     */
    private final SectionItem createSection(int titleResId) {
        SectionItem section = new SectionItem();
        Item header = section.a;
        header.r(false);
        header.v(context.getString(titleResId));
        return section;
    }
}
