/*
 * Compares two items for identity and, separately, for equal content.
 */
package unnamed;

public abstract class ItemMatcher {
    public abstract boolean isSameItem(Object oldItem, Object newItem);

    public abstract boolean isSameContent(Object oldItem, Object newItem);
}
