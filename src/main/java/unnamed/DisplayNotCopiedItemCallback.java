/*
 * Diff callback for lists of DisplayNotCopiedDataItem, used by NotCopiedItemAdapter. isSameItem
 * needs full value equality, while isSameContent looks only at dataType.
 */
package unnamed;

final class DisplayNotCopiedItemCallback extends ItemMatcher {
    /**
     * A single shared instance, passed to the adapter's provider.
     */
    public static final DisplayNotCopiedItemCallback INSTANCE = new DisplayNotCopiedItemCallback();

    @Override
    public final boolean isSameItem(Object oldItem, Object newItem) {
        DisplayNotCopiedDataItem item1 = (DisplayNotCopiedDataItem) oldItem;
        DisplayNotCopiedDataItem item2 = (DisplayNotCopiedDataItem) newItem;
        return StringUtils2.areEqual(item1, item2);
    }

    @Override
    public final boolean isSameContent(Object oldItem, Object newItem) {
        DisplayNotCopiedDataItem item1 = (DisplayNotCopiedDataItem) oldItem;
        DisplayNotCopiedDataItem item2 = (DisplayNotCopiedDataItem) newItem;
        return item1.dataType == item2.dataType;
    }

    public DisplayNotCopiedItemCallback() {
    }
}
