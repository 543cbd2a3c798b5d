// Stand-in for the desugar library's j$.util.concurrent.ConcurrentMap$_EL: ConcurrentMap's default methods, handed on to java.util.concurrent.ConcurrentMap.
package j$.util.concurrent;

import java.util.concurrent.ConcurrentMap;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ConcurrentMap$_EL {
    private ConcurrentMap$_EL() {}

    public static <K, V> V computeIfAbsent(ConcurrentMap<K, V> map, K key, Function<? super K, ? extends V> function) { return map.computeIfAbsent(key, function); }

    public static <K, V> V compute(ConcurrentMap<K, V> map, K key, BiFunction<? super K, ? super V, ? extends V> function) { return map.compute(key, function); }

    public static <K, V> V merge(ConcurrentMap<K, V> map, K key, V value, BiFunction<? super V, ? super V, ? extends V> function) { return map.merge(key, value, function); }

    public static <K, V> V getOrDefault(ConcurrentMap<K, V> map, Object key, V defaultValue) { return map.getOrDefault(key, defaultValue); }
}
