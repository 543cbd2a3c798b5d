// Stand-in for com.google.common.collect.ImmutableBiMap, under the name the code gives it: a map that
// cannot change, whose values are unique too, so that it can be read backwards (HashBiLookupMap.inverse).
package unnamed;

import java.util.AbstractMap;
import java.util.Map;

public abstract class BiLookupMap<K, V> extends AbstractMap<K, V> {

  BiLookupMap() {}

  /** A copy of the map that can also be read from value to key; two keys with one value are refused. */
  public static <K, V> BiLookupMap<K, V> fromMap(Map<? extends K, ? extends V> source) {
    return new HashBiLookupMap<>(source);
  }
}
