// Stand-in for androidx.room.util.TableInfo's equals/toString: compares an expected table schema with
// the one found in the database (columns by type affinity) and describes one.
package unnamed;

import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class TableSpecs {
    private TableSpecs() {}

    public static boolean matches(TableSpec expected, TableSpec found) {
        if (!expected.name.equals(found.name) || !expected.columns.keySet().equals(found.columns.keySet())
                || !expected.foreignKeys.equals(found.foreignKeys)) {
            return false;
        }
        for (Map.Entry<String, ?> entry : expected.columns.entrySet()) {
            ColumnSpec a = (ColumnSpec) entry.getValue();
            ColumnSpec b = (ColumnSpec) found.columns.get(entry.getKey());
            if (a.notNull != b.notNull || a.primaryKeyPosition != b.primaryKeyPosition
                    || !affinity(a.type).equals(affinity(b.type))
                    || (a.defaultValue != null && !a.defaultValue.equals(b.defaultValue))) {
                return false;
            }
        }
        return indexKeys(expected.indices).equals(indexKeys(found.indices));
    }

    private static Set<Object> indexKeys(Set<?> indices) {
        HashSet<Object> keys = new HashSet<>();
        for (Object index : indices) {
            IndexSpec spec = (IndexSpec) index;
            keys.add(java.util.Arrays.asList(spec.name, spec.unique, spec.columns, spec.orders));
        }
        return keys;
    }

    /** SQLite's type affinity rules, as Room compares column types. */
    static String affinity(String type) {
        String t = type == null ? "" : type.toUpperCase(Locale.US);
        if (t.contains("INT")) {
            return "INTEGER";
        }
        if (t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT")) {
            return "TEXT";
        }
        if (t.isEmpty() || t.contains("BLOB")) {
            return "BLOB";
        }
        if (t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB")) {
            return "REAL";
        }
        return "NUMERIC";
    }

    public static String describe(TableSpec table) {
        StringBuilder sb = new StringBuilder("TableInfo{name='").append(table.name).append("', columns={");
        for (Object column : table.columns.values()) {
            ColumnSpec c = (ColumnSpec) column;
            sb.append(c.name).append(' ').append(c.type).append(c.notNull ? " NOT NULL" : "")
                    .append(" pk=").append(c.primaryKeyPosition).append(" default=").append(c.defaultValue).append("; ");
        }
        sb.append("}, foreignKeys=").append(table.foreignKeys).append(", indices={");
        for (Object index : table.indices) {
            IndexSpec i = (IndexSpec) index;
            sb.append(i.name).append(i.unique ? " UNIQUE " : " ").append(i.columns).append(i.orders).append("; ");
        }
        return sb.append("}}").toString();
    }
}
