package unnamed;

/**
 * {@link ItemMatcher} under another name, as list item callbacks extend it: b tells whether
 * two objects are the same item, a whether their contents match.
 */
public abstract class DiffItemCallback extends ItemMatcher {
    public abstract boolean b(Object oldItem, Object newItem);

    public abstract boolean a(Object oldItem, Object newItem);

    @Override
    public final boolean isSameItem(Object oldItem, Object newItem) {
        return b(oldItem, newItem);
    }

    @Override
    public final boolean isSameContent(Object oldItem, Object newItem) {
        return a(oldItem, newItem);
    }
}
