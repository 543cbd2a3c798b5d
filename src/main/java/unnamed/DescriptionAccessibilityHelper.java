/*
 * Extends the accessibility data of a list that shows a DescriptionItem above a list of items. onInitializeAccessibilityNodeInfo
 * sets the row count in the node info from the item count plus one or two extra rows, depending on
 * the description's layout. (The accessibility names are the tree's: RecyclerViewDelegate, as
 * ItemCountAccessibilityDelegate uses them.)
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.android.setupdesign.items.DescriptionItem;

final class DescriptionAccessibilityHelper extends RecyclerViewDelegate
{
    final DescriptionItem item;
    final ShadedImmutableList items;

    public DescriptionAccessibilityHelper(final RecyclerView p_recyclerView,
            final DescriptionItem p_descriptionItem, final ShadedImmutableList p_items)
    {
        super(p_recyclerView);
        item = p_descriptionItem;
        items = p_items;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View p_view, AccessibilityNodeWrapper p_info)
    {
        super.onInitializeAccessibilityNodeInfo(p_view, p_info);

        // one extra row unless the description item uses this specific layout
        int t_result = items.size() + 1;
        // Example: with 4 items, a layout other than 2131558503 gives 4 + 1 + 1 = 6, and that
        // layout gives 5.
        t_result += item.f == 2131558503 ? 0 : 1;

        p_info.setCollectionInfo(ProxyHolder.obtainCollectionInfo(t_result));
    }
}
