/*
 * Item comparison used by DataSummaryAdapter2. Both the same-item and the same-content checks call
 * the same DataSummaryAndroidDataCopiedPeer.access$000 test, so two items count as the same item
 * exactly when they count as having the same content.
 */
package unnamed;

final class SummaryItemDiffCallback extends ItemMatcher {
  /**
   * One shared instance is enough because the callback keeps no state.
   */
  public static final SummaryItemDiffCallback INSTANCE = new SummaryItemDiffCallback();

  public SummaryItemDiffCallback() {
  }

  @Override
  public final boolean isSameItem(Object oldItem, Object newItem) {
    return DataSummaryAndroidDataCopiedPeer.access$000(oldItem, newItem);
  }

  @Override
  public final boolean isSameContent(Object oldItem, Object newItem) {
    return DataSummaryAndroidDataCopiedPeer.access$000(oldItem, newItem);
  }
}
