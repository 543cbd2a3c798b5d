// Stand-in for com.google.common.collect.RegularImmutableBiMap, under the name the code gives it: the
// BiLookupMap that fromMap makes, holding the forward entries and their inverse.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class HashBiLookupMap<K, V> extends BiLookupMap<K, V> {
  private final Map<K, V> forward;
  /** The same entries read from value to key. */
  public final Map<V, K> inverse;

  HashBiLookupMap(Map<? extends K, ? extends V> source) {
    Map<K, V> entries = new LinkedHashMap<>();
    Map<V, K> backwards = new LinkedHashMap<>();
    for (Map.Entry<? extends K, ? extends V> entry : source.entrySet()) {
      K key = entry.getKey();
      V value = entry.getValue();
      if (key == null || value == null) {
        throw new NullPointerException("null key or value in a BiLookupMap: " + key + "=" + value);
      }
      K earlier = backwards.put(value, key);
      if (earlier != null && !earlier.equals(key)) {
        throw new IllegalArgumentException(
            "Multiple entries with same value: " + earlier + "=" + value + " and " + key + "=" + value);
      }
      entries.put(key, value);
    }
    this.forward = Collections.unmodifiableMap(entries);
    this.inverse = Collections.unmodifiableMap(backwards);
  }

  @Override
  public V get(Object key) {
    return forward.get(key);
  }

  @Override
  public boolean containsKey(Object key) {
    return forward.containsKey(key);
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    return forward.entrySet();
  }
}
