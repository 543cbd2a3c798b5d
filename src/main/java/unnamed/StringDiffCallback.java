/*
 * Differ callback for String lists in which the same-item and same-content checks are the same
 * test: two entries match only when StringUtils2.areEqual holds.
 */
package unnamed;

final class StringDiffCallback extends ItemMatcher {
    public final static StringDiffCallback INSTANCE;

    static
    {
        INSTANCE = new StringDiffCallback();
    }

    @Override
    public final boolean isSameContent(final Object oldItem, final Object newItem) {
        return StringUtils2.areEqual((String) oldItem, (String) newItem);
    }

    @Override
    public final boolean isSameItem(final Object oldItem, final Object newItem) {
        return StringUtils2.areEqual((String) oldItem, (String) newItem);
    }

    public StringDiffCallback() {}
}
