/*
 * Declares one operation that builds a map from an iterable of keys.
 */
package unnamed;

import java.util.Map;

public interface MapConverter<K, V> {
  Map<K, V> convert(Iterable<K> iterable);
}
