// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase as a Migration receives it.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class MigrationDatabase {
    private final SQLiteDatabase db;

    MigrationDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }
}
