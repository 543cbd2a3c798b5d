// Stand-in for com.google.common.collect.ImmutableMultimap: keys each
// mapped to an unchangeable collection of values; h is asMap.
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public abstract class ImmutableMultimap<K, V> {
    final Map<K, ? extends Collection<V>> map;
    final int size;

    ImmutableMultimap(Map<K, ? extends Collection<V>> map, int size) {
        this.map = Collections.unmodifiableMap(map);
        this.size = size;
    }

    /** asMap: each key with its values. */
    public Map<K, ? extends Collection<V>> h() {
        return map;
    }

    /** The number of key-value pairs. */
    public int size() {
        return size;
    }
}
