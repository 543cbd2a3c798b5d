/*
 * Differ callback for IosDataCopiedItem lists: two rows are the same item when their dataType is
 * the same reference, and they are unchanged when the items are equal overall.
 */
package unnamed;

final class DataCopiedContentDiff extends ItemMatcher
{
    public final static DataCopiedContentDiff INSTANCE;

    static
    {
        INSTANCE = new DataCopiedContentDiff();
    }

    @Override
    public final boolean isSameContent(final Object o, final Object obj) {
        return StringUtils2.areEqual((IosDataCopiedItem)o, (IosDataCopiedItem)obj);
    }

    @Override
    public final boolean isSameItem(final Object o, final Object obj) {
        return ((IosDataCopiedItem)o).dataType == ((IosDataCopiedItem)obj).dataType;
    }

    public DataCopiedContentDiff() {}
}
