// Stand-in for androidx.room.util.TableInfo: a table's columns (by name), foreign keys and indices.
package unnamed;

import java.util.Map;
import java.util.Set;

public final class TableSpec {
    public final String name;
    public final Map<String, ?> columns;
    public final Set<?> foreignKeys;
    public final Set<?> indices;

    public TableSpec(String name, Map<String, ?> columns, Set<?> foreignKeys, Set<?> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }
}
