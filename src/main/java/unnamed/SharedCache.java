package unnamed;

import java.util.WeakHashMap;

/**
 * A cache entry source: the first entry loaded for a source's hash is kept in the shared entries
 * map (ResultDispatchCallback kind 1), under the map's own lock.
 */
public final class SharedCache {
    public static final WeakHashMap<Object, Object> entries = new WeakHashMap<>();

    public final Object source;

    public SharedCache(Object source) {
        this.source = source;
    }
}
