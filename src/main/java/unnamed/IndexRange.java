package unnamed;

/**
 * The indexes FileConflictResolver tries when it renames a file whose name is taken: 1 up to the
 * configured maximum, in order (a Kotlin 1..max range). Written from its one caller.
 */
public final class IndexRange {
    // guess: the indexes start at 1, as the first renamed copy's number
    public final long first = 1L;
    public final long last;

    public IndexRange(long last) {
        this.last = last;
    }

    public IndexIterator iterator() {
        return new IndexIterator(this.first, this.last);
    }
}
