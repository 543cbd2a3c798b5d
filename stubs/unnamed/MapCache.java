// Stand-in for Guava's HashBasedTable, under the name the code gives it: a Table over the given row map.
package unnamed;

import java.util.Map;

public final class MapCache extends AbstractMapCache {
  @SuppressWarnings("unchecked")
  public MapCache(Map backingMap) {
    super(backingMap);
  }
}
