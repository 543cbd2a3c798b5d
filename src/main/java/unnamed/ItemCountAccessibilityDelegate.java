/*
 * Gives accessibility services a collection size for the device list, fixed by the list passed in.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

// Reports the device list as a collection to accessibility services.
final class ItemCountAccessibilityDelegate extends RecyclerViewDelegate {

  final ImmutableList2 items;

  public ItemCountAccessibilityDelegate(RecyclerView recyclerView, ImmutableList2 items) {
    super(recyclerView);
    this.items = items;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeWrapper info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
    // Reports one more than the item count: 3 devices give a collection of 4.
    info.setCollectionInfo(ProxyHolder.obtainCollectionInfo(items.size() + 1));
  }
}
