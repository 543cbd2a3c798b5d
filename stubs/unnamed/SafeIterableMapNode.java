// Stand-in for androidx.arch.core's SafeIterableMap entry: key, value, next and previous links.
package unnamed;

import java.util.Map;
import java.util.Objects;

public class SafeIterableMapNode implements Map.Entry {
    public final Object a;
    public final Object b;
    public SafeIterableMapNode c;
    public SafeIterableMapNode d;

    public SafeIterableMapNode(Object key, Object value) {
        this.a = key;
        this.b = value;
    }

    @Override
    public Object getKey() {
        return a;
    }

    @Override
    public Object getValue() {
        return b;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SafeIterableMapNode)) {
            return false;
        }
        SafeIterableMapNode entry = (SafeIterableMapNode) other;
        return a.equals(entry.a) && b.equals(entry.b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() ^ b.hashCode();
    }

    @Override
    public String toString() {
        return a + "=" + b;
    }
}
