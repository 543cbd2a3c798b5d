package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/** A read-only view of a message's map field, as {@link ListView} is of a list field. */
public class MapView<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> delegate;

    public MapView(Map<K, V> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return java.util.Collections.unmodifiableMap(delegate).entrySet();
    }

    @Override
    public V get(Object key) {
        return delegate.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return delegate.containsKey(key);
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
