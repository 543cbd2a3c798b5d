package unnamed;

import android.util.LruCache;

/** A cache that keeps at most the given number of entries, dropping the least recently used. */
public class SizedCache<K, V> extends LruCache<K, V> {
    public SizedCache(int maxSize) {
        super(maxSize);
    }
}
