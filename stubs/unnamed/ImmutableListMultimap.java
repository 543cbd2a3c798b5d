// Stand-in for com.google.common.collect.ImmutableListMultimap: an
// ImmutableMultimap whose values per key are lists (made from a map of ImmutableLists and the total count).
package unnamed;

import java.util.List;
import java.util.Map;

public class ImmutableListMultimap<K, V> extends ImmutableMultimap<K, V> {
    public ImmutableListMultimap(Map<K, ? extends List<V>> map, int size, int unused) {
        super(map, size);
    }
}
