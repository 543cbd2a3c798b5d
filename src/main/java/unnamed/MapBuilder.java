package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects map entries in insertion order for a component's map bindings. A later put with the
 * same key replaces the earlier value.
 */
public final class MapBuilder<K, V> {
  public final Map<K, V> entries;

  public MapBuilder(int expectedSize) {
    // Capacity large enough that expectedSize entries do not trigger a rehash.
    entries = new LinkedHashMap<>(expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f));
  }

  public MapBuilder<K, V> put(K key, V value) {
    entries.put(key, value);
    return this;
  }

  /** An unmodifiable view of the entries, or the empty map when there are none. */
  public Map<K, V> build() {
    return entries.isEmpty() ? Collections.<K, V>emptyMap() : Collections.unmodifiableMap(entries);
  }
}
