/*
 * Exposes an IndexingMathCache as a java.util.Set. The cache answers size, emptiness and
 * membership, and iteration runs through a MapScanContinuation wrapped by
 * FutureAwaitKt.buildIterator. Array conversion and text output are built on top of that view, and
 * mutating calls are handed to HashUtil helpers.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

// Read-only Set view over the backing collection; every mutator is rejected.
final class ReadOnlySetAdapter implements Set, SetMarker {
    public final IndexingMathCache map;

    public ReadOnlySetAdapter(final IndexingMathCache map) {
        this.map = map;
    }

    @Override
    public final int size() {
        // Reads the cache's size field directly rather than calling a method.
        return this.map.size;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final boolean contains(final Object o) {
        return this.map.contains(o);
    }

    @Override
    public final Iterator iterator() {
        // Each call builds a new continuation, so separate iterators do not share state.
        return FutureAwaitKt.buildIterator(new MapScanContinuation(this, null, 0));
    }

    @Override
    public final boolean add(final Object o) {
        return HashUtil.rejectElementChange();
    }

    @Override
    public final boolean remove(final Object o) {
        return HashUtil.rejectElementChange();
    }

    @Override
    public final boolean containsAll(final Collection collection) {
        // An empty argument returns true at once; otherwise each element is checked with contains
        // in turn, and the first miss returns false. For [x, y] with y absent, x passes, y fails,
        // and the result is false.
        boolean empty = collection.isEmpty();
        boolean result;
        final boolean initial = result = true;
        if (!empty) {
            final Iterator iterator = collection.iterator();
            do {
                result = initial;
                if (iterator.hasNext()) {
                    continue;
                }
                return result;
            } while (this.map.contains(iterator.next()));
            result = false;
        }
        return result;
    }

    @Override
    public final boolean addAll(final Collection collection) {
        final boolean result = HashUtil.rejectBulkChange();
        return result;
    }

    @Override
    public final boolean retainAll(final Collection collection) {
        final boolean result = HashUtil.rejectBulkChange();
        return result;
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        final boolean result = HashUtil.rejectBulkChange();
        return result;
    }

    @Override
    public final void clear() {
        HashUtil.rejectClear();
    }

    @Override
    public final Object[] toArray() {
        return ArrayConversions.toArray(this);
    }

    @Override
    public final Object[] toArray(final Object[] array) {
        return ArrayConversions.toArray(this, array);
    }

    @Override
    public final String toString() {
        // Wraps the elements in square brackets.
        return CollectionUtils2.joinToString(this, null, "[", "]", null, 57);
    }
}
