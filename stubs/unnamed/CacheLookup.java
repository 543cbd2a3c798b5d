// Stand-in for Guava's StandardTable.RowMap, under the name the code gives it: the read-only view of a
// table as a map from each row key to that row's map from column key to value.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class CacheLookup extends AbstractMap<Object, Map<Object, Object>> {
  private final AbstractMapCache table;

  public CacheLookup(AbstractMapCache table) {
    this.table = table;
  }

  @Override
  public Map<Object, Object> get(Object row) {
    Map<Object, Object> columns = table.backingMap.get(row);
    return columns == null ? null : Collections.unmodifiableMap(columns);
  }

  @Override
  public Set<Entry<Object, Map<Object, Object>>> entrySet() {
    return Collections.unmodifiableMap(table.backingMap).entrySet();
  }
}
