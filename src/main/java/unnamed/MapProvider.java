package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A map binding of the dependency graph: it provides its map of keyed providers, in insertion order. */
public final class MapProvider<K, V> implements Provider<Map<K, V>> {
    public static final MapProvider<Object, Object> EMPTY = new MapProvider<>(Collections.emptyMap());

    public final Map<K, V> map;

    public MapProvider(Map<K, V> map) {
        this.map = Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }

    @Override
    public Map<K, V> get() {
        return map;
    }
}
