package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * A live view of a map whose values are passed through a function when read (Guava's
 * transformValues, as ServiceFactory builds it over a multibound map): keys and size are the
 * backing map's; nothing is copied, so later changes to the backing map show. The function may be
 * a java.util.function.Function or a Kotlin Function1.
 */
public final class BindingMap<K, V> extends AbstractMap<K, Object> {
    private final Map<K, V> backing;
    private final Object function;

    public BindingMap(Map<K, V> backing, Object function) {
        this.backing = backing;
        this.function = function;
    }

    @SuppressWarnings("unchecked")
    private Object transform(V value) {
        if (function instanceof Function) {
            return ((Function<Object, Object>) function).apply(value);
        }
        return ((kotlin.jvm.functions.Function1<Object, Object>) function).invoke(value);
    }

    @Override
    public Object get(Object key) {
        V value = backing.get(key);
        return value == null && !backing.containsKey(key) ? null : transform(value);
    }

    @Override
    public boolean containsKey(Object key) {
        return backing.containsKey(key);
    }

    @Override
    public int size() {
        return backing.size();
    }

    @Override
    public Set<Map.Entry<K, Object>> entrySet() {
        return new AbstractSet<Map.Entry<K, Object>>() {
            @Override
            public Iterator<Map.Entry<K, Object>> iterator() {
                Iterator<Map.Entry<K, V>> entries = backing.entrySet().iterator();
                return new Iterator<Map.Entry<K, Object>>() {
                    @Override
                    public boolean hasNext() {
                        return entries.hasNext();
                    }

                    @Override
                    public Map.Entry<K, Object> next() {
                        Map.Entry<K, V> entry = entries.next();
                        return new SimpleImmutableEntry<>(entry.getKey(), transform(entry.getValue()));
                    }
                };
            }

            @Override
            public int size() {
                return backing.size();
            }
        };
    }
}
