package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Walks a MapContainer by index and is its own Map.Entry. Each call to next moves the index and
 * returns this same object, so the entry a caller holds always reflects the current position. The
 * canRemove flag is set by next and cleared by remove, and it gates both entry access and removal.
 * So next must come before any entry method or remove, and at most one remove may follow each
 * next.
 */
final class MapEntryIterator implements Iterator, Map.Entry {
    boolean canRemove;
    final MapContainer map;
    int lastIndex;
    int index;

    public MapEntryIterator(MapContainer mapContainer) {
        this.map = mapContainer;
        // lastIndex is the highest index still to visit and index starts one before the first; an
        // empty container gives lastIndex -1, so hasNext is false at once.
        this.lastIndex = mapContainer.size - 1;
        this.index = -1;
    }

    /**
     * Throws before the first next and after a remove. Otherwise it compares the key and value at
     * the current index to the other entry through StringUtils2.objectsEqual.
     */
    public final boolean equals(Object obj) {
        if (!this.canRemove) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        } else if (!(obj instanceof Map.Entry)) {
            return false;
        } else {
            Map.Entry entry = (Map.Entry) obj;
            return StringUtils2.objectsEqual(entry.getKey(), this.map.keyAt(this.index)) && StringUtils2.objectsEqual(entry.getValue(), this.map.valueAt(this.index));
        }
    }

    public final Object getKey() {
        if (this.canRemove) {
            return this.map.keyAt(this.index);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        if (this.canRemove) {
            return this.map.valueAt(this.index);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    public final boolean hasNext() {
        return this.index < this.lastIndex;
    }

    public final int hashCode() {
        if (this.canRemove) {
            Object key = this.map.keyAt(this.index);
            Object value = this.map.valueAt(this.index);
            // Follows the Map.Entry hash rule: the key hash XOR the value hash, with null counted
            // as 0.
            return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            this.index++;
            this.canRemove = true;
            return this;
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (this.canRemove) {
            this.map.removeAt(this.index);
            // Both indices drop by one, which keeps the number of further next calls matched to
            // the entries left. With size 3, removing at index 0 leaves index -1 and lastIndex 1,
            // allowing exactly two more calls.
            this.index--;
            this.lastIndex--;
            this.canRemove = false;
            return;
        }
        throw new IllegalStateException();
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        if (this.canRemove) {
            // Returns whatever MapContainer.setValueAt returns for the current index.
            return this.map.setValueAt(this.index, obj);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    public final String toString() {
        // Calls getKey and getValue, so it throws IllegalStateException under the same conditions
        // they do.
        return getKey() + "=" + getValue();
    }
}
