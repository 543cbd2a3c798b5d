/*
 * Accessibility delegate that first lets the platform fill the node info. It then replaces the
 * node's collection info with one whose row count is the stored int, copying the existing column
 * count and hierarchical flag.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

final class CollectionInfoDelegate extends View.AccessibilityDelegate {
    final int columnsHeaderId;

    public CollectionInfoDelegate(int columnsHeaderId) {
        this.columnsHeaderId = columnsHeaderId;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo nodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);

        // The node must already carry collection info after super runs, because its column count
        // and hierarchy flag are read from it.
        AccessibilityNodeInfo.CollectionInfo collectionInfo = nodeInfo.getCollectionInfo();
        int columnCount = collectionInfo.getColumnCount();
        boolean isHierarchical = collectionInfo.isHierarchical();

        AccessibilityNodeInfo.CollectionInfo newInfo = AccessibilityNodeInfo.CollectionInfo.obtain(
                this.columnsHeaderId, columnCount, isHierarchical);
        nodeInfo.setCollectionInfo(newInfo);
    }
}
