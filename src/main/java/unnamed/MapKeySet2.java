package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

/**
 * A live Collection view of a MapContainer's keys. Reads and removals go straight to the
 * container, so a change on either side shows in the other. add and addAll always throw
 * UnsupportedOperationException. Membership uses the container's indexOfKey, where a negative
 * result means absent, and iteration is handed to ItemIterator.
 */
final class MapKeySet2 implements Collection {
    final MapContainer map;

    public MapKeySet2(MapContainer mapField) {
        this.map = mapField;
    }

    @Override // java.util.Collection
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final void clear() {
        // Clearing the view clears the whole container, values included.
        this.map.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object o) {
        // indexOfKey gives a negative number for a missing key, so any index of 0 or more counts
        // as present.
        return this.map.indexOfKey(o) >= 0;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection c) {
        // Stops at the first element not found; an empty argument returns true.
        Iterator it = c.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new ItemIterator(this.map);
    }

    @Override // java.util.Collection
    public final boolean remove(Object o) {
        MapContainer mapField = this.map;
        int indexOf = mapField.indexOfKey(o);
        // An absent key returns false and leaves the map untouched.
        if (indexOf < 0) {
            return false;
        }
        mapField.removeAt(indexOf);
        return true;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection c) {
        MapContainer mapField = this.map;
        int size = mapField.size;
        boolean z = false;
        int i = 0;
        // After each removal the loop shrinks size and steps i back, so the same index is tested
        // again. For keys [a, b, c] and c = {a, b}: a is removed at i = 0, then b is tested and
        // removed at 0, then c stays and the loop ends.
        while (i < size) {
            if (c.contains(mapField.keyAt(i))) {
                mapField.removeAt(i);
                size--;
                i--;
                z = true;
            }
            i++;
        }
        // True when at least one key was removed.
        return z;
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection c) {
        MapContainer mapField = this.map;
        int size = mapField.size;
        boolean z = false;
        int i = 0;
        // The same index rewind as removeAll with the test inverted: keys not in c are removed, so
        // an empty c removes every key.
        while (i < size) {
            if (!c.contains(mapField.keyAt(i))) {
                mapField.removeAt(i);
                size--;
                i--;
                z = true;
            }
            i++;
        }
        return z;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.map.size;
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] a) {
        // Allocates a new array of a's component type only when a is too short. When a is longer
        // than needed, the slot right after the last key is set to null. For example, 2 keys into
        // a length-4 array fill slots 0 and 1 and null slot 2.
        int size = size();
        if (a.length < size) {
            a = (Object[]) Array.newInstance(a.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            a[i] = this.map.keyAt(i);
        }
        if (a.length > size) {
            a[size] = null;
        }
        return a;
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        MapContainer mapField = this.map;
        int size = mapField.size;
        Object[] objArr = new Object[size];
        for (int i = 0; i < size; i++) {
            objArr[i] = mapField.keyAt(i);
        }
        return objArr;
    }
}
