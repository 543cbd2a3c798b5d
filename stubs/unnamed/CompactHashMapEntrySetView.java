// Stand-in for the entry-set view of com.google.common.collect.CompactHashMap:
// the map's entries, live, in the map's order.
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class CompactHashMapEntrySetView<K, V> extends AbstractCollection<Map.Entry<K, V>> {
    private final CompactLinkedHashMap<K, V> map;

    public CompactHashMapEntrySetView(CompactLinkedHashMap<K, V> map) {
        this.map = map;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return map.entrySet().iterator();
    }

    @Override
    public int size() {
        return map.size();
    }
}
