// Stand-in for com.google.common.collect.LinkedHashMultimap, under the name the code gives it: keys
// each mapped to a set of values, in insertion order. get hands out the key's live value set (adding
// to it adds to the multimap); a key is contained while it has at least one value.
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class NameIndex<K, V> {
  private final Map<K, Set<V>> map = new LinkedHashMap<>();

  /** The argument only picks R8's merged constructor; it is not used. */
  public NameIndex(Object unused) {}

  public Set<V> get(K key) {
    return map.computeIfAbsent(key, k -> new LinkedHashSet<>());
  }

  public boolean put(K key, V value) {
    return get(key).add(value);
  }

  /** Removes every key and its values (clear under the name the code gives it). */
  public void reset() {
    map.clear();
  }

  public boolean containsKey(K key) {
    Set<V> values = map.get(key);
    return values != null && !values.isEmpty();
  }
}
