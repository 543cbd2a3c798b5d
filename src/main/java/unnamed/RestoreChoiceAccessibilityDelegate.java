/*
 * Accessibility delegate for the restore choice list that reports a collection size computed from
 * two items' state in the owning fragment.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.android.setupdesign.items.Item;

final class RestoreChoiceAccessibilityDelegate extends RecyclerViewDelegate {
    final RestoreFlowChoiceFragment restoreFragment;

    public RestoreChoiceAccessibilityDelegate(RestoreFlowChoiceFragment restoreFlowChoiceFragment, RecyclerView recyclerView) {
        super(recyclerView);
        this.restoreFragment = restoreFlowChoiceFragment;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeWrapper nodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        RestoreFlowChoiceFragment restoreFlowChoiceFragment = this.restoreFragment;
        Item item = (Item) restoreFlowChoiceFragment.itemAdapter.findItemById(2131427935);
        Item item2 = (Item) restoreFlowChoiceFragment.itemAdapter.findItemById(2131427941);
        // Count the list entries announced to accessibility services.
        int itemCount = true != item.p ? 1 : 2;
        // The count starts at 1, adds one if the first item's p flag is set and one more for the
        // second, so both set gives 3 and neither gives 1.
        nodeInfo.setCollectionInfo(ProxyHolder.obtainCollectionInfo(item2.p ? itemCount + 1 : itemCount));
    }
}
