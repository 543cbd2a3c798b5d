// Stand-in for com.google.common.collect.ImmutableMap, under another name the code gives it: the type that
// ImmutableMap (the fuller copy) extends, so that maps built or copied there are FrozenMaps too.
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public abstract class FrozenMap<K, V> extends AbstractMap<K, V> {
  /** The same map when it already is an ImmutableMap, else an immutable copy. */
  public static <K, V> ImmutableMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
    return ImmutableMap.copyOf(map);
  }

  /** An immutable map of one entry. */
  public static <K, V> ImmutableMap<K, V> of(K k1, V v1) {
    return new ImmutableMapBuilder<K, V>(1).put(k1, v1).build();
  }

  /** The map's keys. */
  public Set<K> keys() {
    return keySet();
  }
}
