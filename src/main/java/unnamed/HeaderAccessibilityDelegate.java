/*
 * Makes the list report one row fewer in its accessibility collection info, so the invisible,
 * non-selectable header row that TransferSummaryFragment adds is not counted as an item.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

final class HeaderAccessibilityDelegate extends View.AccessibilityDelegate {
  public HeaderAccessibilityDelegate() {}

  @Override
  public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo nodeInfo) {
    super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
    AccessibilityNodeInfo.CollectionInfo collectionInfo = nodeInfo.getCollectionInfo();
    nodeInfo.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(collectionInfo.getRowCount() - 1,
        collectionInfo.getColumnCount(), collectionInfo.isHierarchical()));
  }
}
