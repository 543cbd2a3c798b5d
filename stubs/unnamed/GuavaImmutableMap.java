// Stand-in for com.google.common.collect.ImmutableMap: its static
// factories copyOf (f) and of (i, j, k: keys and values in turn), entrySet (m_2) and values (c_3).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GuavaImmutableMap<K, V> extends ImmutableMap<K, V> {
    private GuavaImmutableMap(Map<? extends K, ? extends V> source) {
        super(source);
    }

    /** entrySet(), as an ImmutableSet of the entries in their order. */
    public GuavaImmutableSet<Map.Entry<K, V>> m_2() {
        return GuavaImmutableSet.o(entrySet());
    }

    /** values(), as an ImmutableList of the values in their order. */
    public GuavaImmutableList<V> c_3() {
        return GuavaImmutableList.copyOf(values());
    }

    /** copyOf(map): the same map when it already is one. */
    @SuppressWarnings("unchecked")
    public static <K, V> GuavaImmutableMap<K, V> f(Map<? extends K, ? extends V> map) {
        return map instanceof GuavaImmutableMap ? (GuavaImmutableMap<K, V>) map : new GuavaImmutableMap<>(map);
    }

    public static GuavaImmutableMap i(Object... keysAndValues) {
        return ofEntries(keysAndValues);
    }

    public static GuavaImmutableMap j(Object... keysAndValues) {
        return ofEntries(keysAndValues);
    }

    public static GuavaImmutableMap k(Object... keysAndValues) {
        return ofEntries(keysAndValues);
    }

    /** A map of the keys and values given in turn; a key given twice fails, as in of(). */
    private static GuavaImmutableMap ofEntries(Object[] keysAndValues) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            if (map.put(keysAndValues[i], keysAndValues[i + 1]) != null) {
                throw new IllegalArgumentException("Multiple entries with same key: " + keysAndValues[i]);
            }
        }
        return new GuavaImmutableMap<>(map);
    }
}
