/*
 * Exposes an ObjectList as a java.util.Collection whose lookups, removals and clearing act on the
 * list itself, so changes made through the view show up in the list. Membership goes through
 * indexOf, where a negative index means absent. The bulk removals walk the list by index while it
 * shrinks.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

// Collection view over the elements of an ObjectList; adding is not supported.
final class ObjectCollectionView implements Collection {

    /**
     * The view holds no state but this list, so size and contents come from it on every call.
     */
    final ObjectList backing;

    public ObjectCollectionView(final ObjectList backing) {
        super();

        this.backing = backing;
    }

    @Override
    public final boolean add(final Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(final Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(final Object object) {
        final ObjectList backing = this.backing;

        final int index = backing.indexOf(object);

        return index >= 0;
    }

    @Override
    public final boolean containsAll(final Collection collection) {
        final Iterator iterator = collection.iterator();

        while (iterator.hasNext()) {
            final Object next = iterator.next();

            if (!this.contains(next)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ObjectIterator(this.backing);
    }

    @Override
    public final boolean remove(final Object object) {
        final ObjectList backing = this.backing;

        final int index = backing.indexOf(object);

        if (index >= 0) {
            backing.removeAt(index);

            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        boolean result = false;

        final ObjectList backing = this.backing;
        int i = 0;
        // size is cached, so it is lowered on each removal, and i steps back so the same index is
        // read again. With size 3 and a match at i = 1, size becomes 2 and index 1 is tested on
        // the next pass.
        for (int size = backing.size; i < size; ++i) {
            if (collection.contains(backing.get(i))) {
                backing.removeAt(i);
                --size;
                --i;
                result = true;
            }
        }
        return result;
    }

    @Override
    public final boolean retainAll(final Collection collection) {
        boolean result = false;

        final ObjectList backing = this.backing;
        int i = 0;
        for (int size = backing.size; i < size; ++i) {
            // Same walk as removeAll with the test inverted, removing the elements the argument
            // lacks.
            if (!collection.contains(backing.get(i))) {
                backing.removeAt(i);
                --size;
                --i;
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int size() {
        return this.backing.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        int size = this.size();
        // A too-short array is replaced by a new one of the same component type and exact size, so
        // callers must use the returned array.
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }

        for (int i = 0; i < size; ++i) {
            array[i] = this.backing.get(i);
        }

        // Only the slot right after the last element is nulled, marking the end; later slots keep
        // their old values.
        if (array.length > size) {
            array[size] = null;
        }

        return array;
    }

    @Override
    public final Object[] toArray() {
        final ObjectList backing = this.backing;
        final Object[] array = new Object[backing.size];

        for (int i = 0; i < array.length; ++i) {
            array[i] = backing.get(i);
        }
        return array;
    }
}
