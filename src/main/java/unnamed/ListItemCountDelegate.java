package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Reports a list as a one-column collection of the given number of rows to accessibility services
 * (the restore choice list counts its rows without the header items).
 */
public final class ListItemCountDelegate extends View.AccessibilityDelegate {

  final int count;

  public ListItemCountDelegate(int count) {
    this.count = count;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
    info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(count, 1, false));
  }
}
