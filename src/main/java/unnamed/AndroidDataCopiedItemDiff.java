/*
 * Differ callback for AndroidDataCopiedItem lists: two rows are the same item when their dataType
 * is the same reference, and they are unchanged when the whole items are equal.
 */
package unnamed;

final class AndroidDataCopiedItemDiff extends ItemMatcher {
    final public static AndroidDataCopiedItemDiff INSTANCE;

    static
    {
        INSTANCE = new AndroidDataCopiedItemDiff();
    }

    @Override
    public final boolean isSameContent(final Object oldItem, final Object newItem) {
        return StringUtils2.areEqual((AndroidDataCopiedItem) oldItem, (AndroidDataCopiedItem) newItem);
    }

    @Override
    public final boolean isSameItem(final Object oldItem, final Object newItem) {
        return ((AndroidDataCopiedItem) oldItem).dataType == ((AndroidDataCopiedItem) newItem).dataType;
    }

    public AndroidDataCopiedItemDiff() {}
}
