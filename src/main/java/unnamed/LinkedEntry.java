/*
 * Holds a fixed key and value as a Map.Entry, with public next and prev references so entries can
 * be chained in both directions; equality and hashing depend only on the key and value, never on
 * the links.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    public LinkedEntry next;
    public LinkedEntry prev;
    final Object key;
    public final Object value;

    public LinkedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o != this) {
            if (o instanceof LinkedEntry) {
                LinkedEntry other = (LinkedEntry) o;
                // Key and value must both be non-null here, since calling equals on a null field
                // throws NullPointerException.
                if (key.equals(other.key) && value.equals(other.value)) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        return key.hashCode() ^ value.hashCode();
    }

    @Override
    public final Object setValue(Object o) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }
}
