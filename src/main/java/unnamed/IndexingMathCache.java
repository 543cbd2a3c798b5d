package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * androidx.collection's hash set (ScatterSet) under the name the code gives it: IndexingMath holds its empty
 * instance, and the read-only views (ReadOnlySetAdapter) ask it for its size and members.
 */
// guess: nothing in the code adds to it, so only its reads are here
public class IndexingMathCache {
    /** How many elements the set holds. */
    public int size;
    private final Set<Object> elements;

    public IndexingMathCache(int initialCapacity) {
        this.elements = new HashSet<>(Math.max(initialCapacity, 0));
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final boolean contains(Object element) {
        return elements.contains(element);
    }
}
