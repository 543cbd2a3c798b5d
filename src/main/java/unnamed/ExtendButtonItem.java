/*
 * A list item for the expand or collapse button, holding the expanded state at build time, a click
 * callback and a fixed id. Equality and hash cover all three fields, so two buttons are equal only
 * if their callbacks are also equal.
 */
package unnamed;

public final class ExtendButtonItem implements IdentifiableItem
{
    /**
     * A snapshot taken when the item is built; the loader builds a new item on each load.
     */
    public final boolean isExpanded;
    public final kotlin.jvm.functions.Function0 onClick;
    private final String id;

    public ExtendButtonItem(boolean isExpanded, kotlin.jvm.functions.Function0 onClick, String id)
    {
        this.isExpanded = isExpanded;
        this.onClick = onClick;
        this.id = id;
    }

    // Overridden member functions
    @Override
    public final String getId()
    {
        return id;
    }

    @Override
    public final boolean equals(Object o)
    {
        boolean result = true;
        if (this != o) {
            if (o instanceof ExtendButtonItem) {
                ExtendButtonItem other = (ExtendButtonItem)o;
                // Compares the callbacks with StringUtils.equals, the same helper used for the id.
                result = isExpanded == other.isExpanded && StringUtils.equals(onClick, other.onClick) && StringUtils.equals(id, other.id);
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode()
    {
        int result = HashUtils.hashBoolean(isExpanded);
        // Requires a non-null callback, since hashCode is called on it directly.
        result = result * 31 + onClick.hashCode();
        result = result * 31 + id.hashCode();
        return result;
    }

    @Override
    public final String toString()
    {
        // Prints the callback's own toString.
        return "ExtendButtonItem(isExpanded=" + isExpanded + ", onClick=" + onClick + ", id=" + id + ")";
    }
}
