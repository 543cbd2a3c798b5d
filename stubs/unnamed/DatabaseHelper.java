// Stand-in for the async SQLite library's database holder (its open-database callbacks are
// ResultDispatchCallback kinds 5 and 6): the context whose database path it opens, a lock, and the
// open database, which it drops (closing it) when the file was deleted under it, so the next use
// opens a fresh one.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseHelper {
    public final Context context;
    public final Object lock = new Object();
    protected SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        this.context = context;
    }

    /** Closes and forgets the open database; call it holding lock. */
    public void invalidateDatabase() {
        if (database != null) {
            database.close();
            database = null;
        }
    }
}
