// Stand-in for com.google.common.collect.CompactLinkedHashMap: a map
// that keeps its keys in insertion order.
package unnamed;

import java.util.LinkedHashMap;

public class CompactLinkedHashMap<K, V> extends LinkedHashMap<K, V> {
    public CompactLinkedHashMap() {
    }
}
