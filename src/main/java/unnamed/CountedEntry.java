package unnamed;

/** An element of a {@link CountingList} and how often it was added. */
public final class CountedEntry {
    public final Object a;
    private final int count;

    CountedEntry(Object element, int count) {
        this.a = element;
        this.count = count;
    }

    /** How often the element was added. */
    public final int a() {
        return count;
    }
}
