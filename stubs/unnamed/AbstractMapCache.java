// Stand-in for Guava's StandardTable, under the name the code gives it: a Table over a map from each row
// key to that row's map from column key to value; a row's map is made on its first value.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractMapCache implements Cache {
  final Map<Object, Map<Object, Object>> backingMap;

  protected AbstractMapCache(Map<Object, Map<Object, Object>> backingMap) {
    this.backingMap = backingMap;
  }

  @Override
  public Object put(Object row, Object column, Object value) {
    if (row == null || column == null || value == null) {
      throw new NullPointerException();
    }
    return backingMap.computeIfAbsent(row, unused -> new LinkedHashMap<>()).put(column, value);
  }
}
