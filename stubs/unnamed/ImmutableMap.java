// Stand-in for com.google.common.collect.ImmutableMap, under the name the code gives it: a map with no
// null keys or values that cannot change once made, iterating in the order its entries were put.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ImmutableMap<K, V> extends FrozenMap<K, V>
    implements ProviderMap<K, V>, FlagMap<K, V>, KeyedMap<K, V> {
  private final Map<K, V> entries;

  protected ImmutableMap(Map<? extends K, ? extends V> source) {
    Map<K, V> copy = new LinkedHashMap<>();
    for (Map.Entry<? extends K, ? extends V> entry : source.entrySet()) {
      if (entry.getKey() == null || entry.getValue() == null) {
        throw new NullPointerException("null key or value in ImmutableMap: " + entry.getKey() + "=" + entry.getValue());
      }
      copy.put(entry.getKey(), entry.getValue());
    }
    this.entries = Collections.unmodifiableMap(copy);
  }

  public static <K, V> ImmutableMap<K, V> of() {
    return new ImmutableMap<>(Collections.<K, V>emptyMap());
  }

  public static <K, V> ImmutableMap<K, V> of(K k1, V v1, K k2, V v2) {
    return new Builder<K, V>().put(k1, v1).put(k2, v2).build();
  }

  /** The same map when it already is one, else a copy. */
  public static <K, V> ImmutableMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
    if (map instanceof ImmutableMap) {
      @SuppressWarnings("unchecked")
      ImmutableMap<K, V> same = (ImmutableMap<K, V>) map;
      return same;
    }
    return new ImmutableMap<>(map);
  }

  public static <K, V> Builder<K, V> builder() {
    return new Builder<>();
  }

  /** The short name of builder(). */
  public static <K, V> ImmutableMapBuilder<K, V> c() {
    return new Builder<>();
  }

  public static <K, V> ImmutableMapBuilder<K, V> builderWithExpectedSize(int expectedSize) {
    return new ImmutableMapBuilder<>(expectedSize);
  }

  /** The keys, as a collection of their own. */
  public Set<K> asCollection() {
    return keySet();
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    return entries.entrySet();
  }

  @Override
  public V get(Object key) {
    return entries.get(key);
  }

  @Override
  public boolean containsKey(Object key) {
    return entries.containsKey(key);
  }

  /** A builder that rejects a key put twice when it builds. */
  public static class Builder<K, V> extends ImmutableMapBuilder<K, V> {
    public Builder() {
      super(4);
    }

    @Override
    public Builder<K, V> put(K key, V value) {
      super.put(key, value);
      return this;
    }
  }
}
