/*
 * Differ callback for String lists; both the same-item and the same-content check reduce to
 * StringUtils2.areEqual on the two strings.
 */
package unnamed;

final class StringKeyDiffCallback extends ItemMatcher {
    public final static StringKeyDiffCallback INSTANCE;

    static
    {
        INSTANCE = new StringKeyDiffCallback();
    }

    @Override
    public final boolean isSameContent(final Object oldItem, final Object newItem) {
        return StringUtils2.areEqual((String) oldItem, (String) newItem);
    }

    @Override
    public final boolean isSameItem(final Object oldItem, final Object newItem) {
        return StringUtils2.areEqual((String) oldItem, (String) newItem);
    }

    public StringKeyDiffCallback() {}
}
