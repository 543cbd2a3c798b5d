package unnamed;

/**
 * One span (column) of a staggered grid (StaggeredGridLayoutManager.Span) under the name SectionLayoutParams gives
 * it: the params of a child name the span it is laid out in, by its index.
 */
// guess: no file sets the index; a span's index is its column number
public final class Section {
    /** The span's column number. */
    public int index;

    public Section(int index) {
        this.index = index;
    }
}
