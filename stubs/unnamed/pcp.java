// Stand-in for com.google.common.collect.AbstractMapBasedMultimap, under the name the code gives it:
// a multimap kept as a map of value lists; b is the total number of values.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class pcp<K, V> implements phq<K, V> {
  protected final Map<K, List<V>> map = new LinkedHashMap<>();
  /** The total number of values over all keys. */
  public int b;

  @Override
  public boolean put(K key, V value) {
    map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    b++;
    return true;
  }

  @Override
  public void l() {
    map.clear();
    b = 0;
  }
}
