// Stand-in for com.google.common.collect.AbstractListMultimap, under the name the code gives it: e is
// get, the values put under a key (an empty list when there are none).
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class AbstractListMultimap<K, V> extends AbstractMapBasedMultimap<K, V> {
  public List<V> e(K key) {
    List<V> values = (List<V>) a.get(key);
    return values == null ? Collections.emptyList() : Collections.unmodifiableList(values);
  }
}
