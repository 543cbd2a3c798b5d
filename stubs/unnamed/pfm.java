// Stand-in for com.google.common.collect.ImmutableListMultimap under the app's obfuscated name: an
// ImmutableMultimap whose values per key are lists (made from a map of ImmutableLists and the total count).
package unnamed;

import java.util.List;
import java.util.Map;

public class pfm<K, V> extends ImmutableMultimap<K, V> {
    public pfm(Map<K, ? extends List<V>> map, int size, int unused) {
        super(map, size);
    }
}
