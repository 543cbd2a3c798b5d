// Stand-in for com.google.common.collect.ImmutableListMultimap.Builder: backingMap holds, per key, the
// ImmutableList builder (BaseImmutableListBuilder) of its values; it is made on the first map() call and keeps key order.
package unnamed;

import java.util.Map;

public final class ListMultimapBuilder {
    public Object backingMap;

    public ListMultimapBuilder(int unused) {
    }

    /** The key-to-values-builder map, made on first use. */
    @SuppressWarnings("unchecked")
    public Map<Object, Object> map() {
        if (backingMap == null) {
            backingMap = new CompactLinkedHashMap<Object, Object>();
        }
        return (Map<Object, Object>) backingMap;
    }
}
