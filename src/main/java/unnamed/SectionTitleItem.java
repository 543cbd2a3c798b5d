/*
 * A section heading item holding display text and an id, with equality and hash over both. The
 * loader passes the same string for both, so a heading whose text changes, such as a count-based
 * title, also gets a new id.
 */
package unnamed;

public final class SectionTitleItem implements IdentifiableItem
{
    public final String title;
    private final String id;

    public SectionTitleItem(String title, String id)
    {
        this.title = title;
        this.id = id;
    }

    // Overridden member functions
    @Override
    public final String getId()
    {
        // The id that the loader sets equal to the title text.
        return id;
    }

    @Override
    public final boolean equals(Object o)
    {
        boolean result = true;
        if (this != o) {
            if (o instanceof SectionTitleItem) {
                SectionTitleItem other = (SectionTitleItem)o;
                // Two headings are equal only when both the text and the id match.
                result = StringUtils.equals(title, other.title) && StringUtils.equals(id, other.id);
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode()
    {
        // Both fields must be non-null, since hashCode is called on each directly.
        int result = title.hashCode();
        result = result * 31 + id.hashCode();
        return result;
    }

    @Override
    public final String toString()
    {
        return "SectionTitleItem(title=" + title + ", id=" + id + ")";
    }
}
