// Stand-in for statics R8 merged from androidx (Room's SQLiteStatementUtil.getColumnIndexOrThrow and
// TableInfo.read, core's ContextCompat.checkSelfPermission); `pc` is the same class under its shrunk name.
package unnamed;

import android.content.Context;
import android.os.Process;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.TreeMap;

public final class CursorUtil {
    private CursorUtil() {}

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static int getColumnIndexOrThrow(SqlStatement statement, String name) {
        String[] columns = statement.columnNames();
        for (int i = 0; i < columns.length; i++) {
            if (columns[i].equals(name) || columns[i].equals("`" + name + "`")) {
                return i;
            }
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: " + Arrays.toString(columns));
    }

    /** Reads a table's schema from the database, as Room's TableInfo.read does. */
    public static TableSpec readTableSpec(Database db, String table) {
        HashMap<String, Object> columns = new HashMap<>();
        SqlStatement info = query(db, "SELECT * FROM pragma_table_info(?)", table);
        try {
            int name = getColumnIndexOrThrow(info, "name");
            int type = getColumnIndexOrThrow(info, "type");
            int notNull = getColumnIndexOrThrow(info, "notnull");
            int dflt = getColumnIndexOrThrow(info, "dflt_value");
            int pk = getColumnIndexOrThrow(info, "pk");
            while (info.step()) {
                String column = info.getText(name);
                columns.put(column, new ColumnSpec(column, info.getText(type), !"0".equals(info.getText(notNull)),
                        Integer.parseInt(info.getText(pk)), info.isNull(dflt) ? null : info.getText(dflt), 2));
            }
        } finally {
            info.close();
        }
        HashSet<Object> foreignKeys = new HashSet<>();
        SqlStatement keys = query(db, "SELECT * FROM pragma_foreign_key_list(?)", table);
        try {
            TreeMap<String, List<Object>> byId = new TreeMap<>();
            while (keys.step()) {
                String id = keys.getText(getColumnIndexOrThrow(keys, "id"));
                List<Object> key = byId.computeIfAbsent(id, k -> new ArrayList<>(Arrays.asList(
                        keys.getText(getColumnIndexOrThrow(keys, "table")), keys.getText(getColumnIndexOrThrow(keys, "on_delete")),
                        keys.getText(getColumnIndexOrThrow(keys, "on_update")))));
                key.add(keys.getText(getColumnIndexOrThrow(keys, "from")) + "->" + keys.getText(getColumnIndexOrThrow(keys, "to")));
            }
            foreignKeys.addAll(byId.values());
        } finally {
            keys.close();
        }
        HashSet<Object> indices = new HashSet<>();
        ArrayList<String[]> indexRows = new ArrayList<>();
        SqlStatement list = query(db, "SELECT * FROM pragma_index_list(?)", table);
        try {
            while (list.step()) {
                if ("c".equals(list.getText(getColumnIndexOrThrow(list, "origin")))) {
                    indexRows.add(new String[] {list.getText(getColumnIndexOrThrow(list, "name")), list.getText(getColumnIndexOrThrow(list, "unique"))});
                }
            }
        } finally {
            list.close();
        }
        for (String[] row : indexRows) {
            TreeMap<Integer, String[]> keyColumns = new TreeMap<>();
            SqlStatement xinfo = query(db, "SELECT * FROM pragma_index_xinfo(?)", row[0]);
            try {
                while (xinfo.step()) {
                    if ("1".equals(xinfo.getText(getColumnIndexOrThrow(xinfo, "key")))) {
                        keyColumns.put(Integer.parseInt(xinfo.getText(getColumnIndexOrThrow(xinfo, "seqno"))), new String[] {
                                xinfo.getText(getColumnIndexOrThrow(xinfo, "name")),
                                "1".equals(xinfo.getText(getColumnIndexOrThrow(xinfo, "desc"))) ? "DESC" : "ASC"});
                    }
                }
            } finally {
                xinfo.close();
            }
            ArrayList<String> names = new ArrayList<>();
            ArrayList<String> orders = new ArrayList<>();
            for (String[] column : keyColumns.values()) {
                names.add(column[0]);
                orders.add(column[1]);
            }
            indices.add(new IndexSpec(row[0], "1".equals(row[1]), names, orders));
        }
        return new TableSpec(table, columns, foreignKeys, indices);
    }

    private static SqlStatement query(Database db, String sql, String argument) {
        SqlStatement statement = db.prepare(sql);
        statement.bindText(1, argument);
        return statement;
    }
}
