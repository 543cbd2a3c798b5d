package unnamed;

/**
 * Diffs the rows of the app list: two rows are the same item when their ids match, and show the
 * same content when they are equal.
 */
public final class DiffCallback extends ItemMatcher {
    @Override
    public final boolean isSameItem(Object oldItem, Object newItem) {
        return StringUtils2.areEqual(((IdentifiableItem) oldItem).getId(), ((IdentifiableItem) newItem).getId());
    }

    @Override
    public final boolean isSameContent(Object oldItem, Object newItem) {
        return StringUtils2.areEqual(oldItem, newItem);
    }
}
