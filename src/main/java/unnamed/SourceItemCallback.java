/*
 * Diff callback for the what-was-copied list. The same ItemEquality check decides both identity
 * and content, so a change in an item counts as a different item.
 */
package unnamed;

final class SourceItemCallback extends ItemMatcher {
    public static final SourceItemCallback INSTANCE = new SourceItemCallback();

    @Override
    public final boolean isSameItem(Object oldItem, Object newItem) {
        return ItemEquality.access$000(oldItem, newItem);
    }

    @Override
    public final boolean isSameContent(Object oldItem, Object newItem) {
        return ItemEquality.access$000(oldItem, newItem);
    }

    public SourceItemCallback() {
    }
}
