// Stand-in for com.google.common.collect.AbstractMapBasedMultimap, under the name the code gives it:
// a multimap kept as a map (a) of value collections; b is the total number of values put.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractMapBasedMultimap<K, V> implements ListMultimap<K, V> {
  /** Each key's values. */
  public final Map<K, Collection<V>> a;
  /** The total number of values over all keys. */
  public int b;

  protected AbstractMapBasedMultimap() {
    this(new LinkedHashMap<>());
  }

  protected AbstractMapBasedMultimap(Map<K, Collection<V>> map) {
    this.a = map;
  }

  /** createCollection: a new, empty collection for one key's values. */
  public Collection<V> a() {
    return new ArrayList<>();
  }

  /** An unmodifiable view of a collection of values. */
  public Collection<V> c(Collection<V> values) {
    return Collections.unmodifiableCollection(values);
  }

  /** asMap: the live map from each key to its values. */
  public Map<K, Collection<V>> i() {
    return a;
  }

  /** containsKey: whether the key has a value. */
  public boolean n(K key) {
    Collection<V> values = a.get(key);
    return values != null && !values.isEmpty();
  }

  /** get: the key's values (empty when it has none). */
  public Collection<V> b(K key) {
    Collection<V> values = a.get(key);
    return values == null ? Collections.emptyList() : values;
  }

  @Override
  public boolean put(K key, V value) {
    if (a.computeIfAbsent(key, k -> a()).add(value)) {
      b++;
      return true;
    }
    return false;
  }

  @Override
  public void l() {
    a.clear();
    b = 0;
  }
}
