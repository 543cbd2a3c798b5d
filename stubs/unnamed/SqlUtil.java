// Stand-in for androidx.sqlite.SQLite (SQLiteKt.execSQL): runs one statement on a Room connection.
package unnamed;

public final class SqlUtil {
    private SqlUtil() {}

    public static void execSql(Database db, String sql) {
        SqlStatement statement = db.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }
}
