package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A small map kept in two parallel arrays, in insertion order, that can be read and changed by
 * index; its entry set iterates with {@link MapEntryIterator}.
 */
public class MapContainer extends AbstractMap implements Map {
    public int size;
    private Object[] keys = new Object[4];
    private Object[] values = new Object[4];

    public MapContainer() {
    }

    public final int indexOfKey(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public final Object keyAt(int index) {
        checkIndex(index);
        return keys[index];
    }

    public final Object valueAt(int index) {
        checkIndex(index);
        return values[index];
    }

    public final Object setValueAt(int index, Object value) {
        checkIndex(index);
        Object old = values[index];
        values[index] = value;
        return old;
    }

    public final Object removeAt(int index) {
        checkIndex(index);
        Object old = values[index];
        System.arraycopy(keys, index + 1, keys, index, size - index - 1);
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        size--;
        keys[size] = null;
        values[size] = null;
        return old;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final boolean isEmpty() {
        return size == 0;
    }

    @Override
    public final boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    @Override
    public final Object get(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? values[index] : null;
    }

    @Override
    public final Object put(Object key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            return setValueAt(index, value);
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size] = value;
        size++;
        return null;
    }

    @Override
    public final Object remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    @Override
    public final void clear() {
        Arrays.fill(keys, 0, size, null);
        Arrays.fill(values, 0, size, null);
        size = 0;
    }

    @Override
    public final Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new MapEntryIterator(MapContainer.this);
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
