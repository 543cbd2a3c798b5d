/*
 * Answers diff questions over a ListDiffTask's old and new lists. size is the new list's length,
 * capacity the old list's, and items are compared through the configured ItemMatcher. Both lists
 * are read from the task on each call.
 */
package unnamed;

import java.util.List;

final class ListDiffCallback extends RangeBuffer {

  final ListDiffTask holder;

  public ListDiffCallback(ListDiffTask diff) {
    holder = diff;
  }

  @Override
  public final int size() {
    return holder.newList.size();
  }

  @Override
  public final int capacity() {
    return holder.oldList.size();
  }

  @Override
  public final boolean canMerge(int oldItemPosition, int newItemPosition) {
    List<Object> newList = holder.newList;
    Object oldItem = holder.oldList.get(oldItemPosition);
    Object newItem = newList.get(newItemPosition);

    // Two nulls count as equal contents; a null paired with a non-null item throws AssertionError.
    if (oldItem == null) {
      if (newItem == null) {
        return true;
      }
      throw new AssertionError();
    } else if (newItem == null) {
      throw new AssertionError();
    }

    return ((ItemMatcher) holder.config.config.itemMatcher).isSameContent(oldItem, newItem);
  }

  @Override
  public final boolean canSplit(int oldItemPosition, int newItemPosition) {
    List<Object> newList = holder.newList;
    Object oldItem = holder.oldList.get(oldItemPosition);
    Object newItem = newList.get(newItemPosition);

    // Here a null against a non-null means different items, not an error.
    if (oldItem == null) {
      return newItem == null;
    } else if (newItem == null) {
      return false;
    }

    return ((ItemMatcher) holder.config.config.itemMatcher).isSameItem(oldItem, newItem);
  }

  @Override
  public final void replace(int oldPosition, int newPosition) {
    List<Object> newList = holder.newList;
    Object oldItem = holder.oldList.get(oldPosition);
    Object newItem = newList.get(newPosition);

    // Only checks that neither item is null; nothing else is done.
    if (oldItem == null || newItem == null) {
      throw new AssertionError();
    }
  }

}
