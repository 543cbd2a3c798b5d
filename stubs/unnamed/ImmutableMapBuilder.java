// Stand-in for com.google.common.collect.ImmutableMap.Builder, under the name the code gives it:
// collects entries for one ImmutableMap; build(true) rejects a key put twice, build(false) keeps the last.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ImmutableMapBuilder<K, V> {
  private final List<Map.Entry<K, V>> entries;

  public ImmutableMapBuilder(int expectedSize) {
    this.entries = new ArrayList<>(expectedSize);
  }

  public ImmutableMapBuilder<K, V> put(K key, V value) {
    if (key == null || value == null) {
      throw new NullPointerException("null key or value in ImmutableMap: " + key + "=" + value);
    }
    entries.add(new java.util.AbstractMap.SimpleImmutableEntry<>(key, value));
    return this;
  }

  /** The short name of put. */
  public ImmutableMapBuilder<K, V> e(K key, V value) {
    return put(key, value);
  }

  /** The other short name of put. */
  public ImmutableMapBuilder<K, V> b(K key, V value) {
    return put(key, value);
  }

  /** The short name of build(). */
  public ImmutableMap<K, V> a() {
    return build();
  }

  /** The short name of build(boolean). */
  public GuavaImmutableMap<K, V> d(boolean throwOnDuplicateKey) {
    return build(throwOnDuplicateKey);
  }

  public ImmutableMap<K, V> build() {
    return build(true);
  }

  public GuavaImmutableMap<K, V> build(boolean throwOnDuplicateKey) {
    Map<K, V> map = new LinkedHashMap<>();
    for (Map.Entry<K, V> entry : entries) {
      if (map.containsKey(entry.getKey()) && throwOnDuplicateKey) {
        throw new IllegalArgumentException("Multiple entries with same key: " + entry.getKey());
      }
      // A repeated key keeps its first position and takes the last value.
      map.put(entry.getKey(), entry.getValue());
    }
    return GuavaImmutableMap.f(map);
  }
}
