// Stand-in for androidx.sqlite.SQLiteConnection (Room's connection), over android.database.sqlite.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class Database {
    final SQLiteDatabase db;

    public Database(SQLiteDatabase db) {
        this.db = db;
    }

    public SqlStatement prepare(String sql) {
        return new SqlStatement(db, sql);
    }
}
