/*
 * Binds check box rows in a list and sends their clicks to the listener through
 * SwitchingClickListener. The whole row uses clickId 1, and the check box itself uses clickId 0
 * when clickable is set. Rows that are not check box items keep only the base binding and log a
 * warning.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.restore.backup.optin.general.CheckBoxItem;
import com.google.android.setupdesign.items.Item;

/**
 * Check box item adapter that passes clicks on a check box row, and optionally on its check box,
 * to a listener together with the item's id.
 */
public final class ClickableCheckBoxRecyclerItemAdapter extends OptionsPageLayout {
    private static final Logger3 LOGGER =
            Logger3.forName("com/google/android/apps/restore/backup/optin/general/ClickableCheckBoxRecyclerItemAdapter");
    /**
     * When false, the check box view is made non-clickable and gets no listener of its own.
     */
    private final boolean clickable;
    public final ItemCallback listener;

    public ClickableCheckBoxRecyclerItemAdapter(ItemListConfig itemGroup, boolean displayItemIcons, boolean displayItemIconsPadding, boolean clickable, ItemCallback listener) {
        super(itemGroup, displayItemIcons, displayItemIconsPadding);
        this.clickable = clickable;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Entries that are not Item instances become null and so fall to the warning branch.
        HierarchyItem entry = itemHierarchy.getItemAt(position);
        Item item;
        if (entry instanceof Item) {
            item = (Item) entry;
        } else {
            item = null;
        }
        // Both the opt-in CheckBoxItem and the setupdesign CheckBoxItem count as check box rows.
        boolean isCheckBox = item instanceof CheckBoxItem || item instanceof com.google.android.setupdesign.items.CheckBoxItem;
        if (item != null && isCheckBox) {
            View itemView = holder.itemView;
            itemView.setOnClickListener(new SwitchingClickListener(this, item, 1));
            // A row layout without the suc_checkbox view gets only the row listener.
            View checkBox = itemView.findViewById(R.id.suc_checkbox);
            if (checkBox != null) {
                if (clickable) {
                    checkBox.setClickable(true);
                    checkBox.setOnClickListener(new SwitchingClickListener(this, item, 0));
                } else {
                    checkBox.setClickable(false);
                }
            }
        } else {
            LOGGER.atWarning()
                    .withSourceInfo("com/google/android/apps/restore/backup/optin/general/ClickableCheckBoxRecyclerItemAdapter",
                            "onBindViewHolder", 33, "ClickableCheckBoxRecyclerItemAdapter.kt")
                    .log("Called onBindViewHolder for item that is not a CheckBoxItem.");
        }
    }
}
