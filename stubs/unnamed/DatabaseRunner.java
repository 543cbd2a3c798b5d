// Stand-in for androidx.room.util.DBUtil.performBlocking: runs a DAO block on the database's
// connection, inside a transaction when asked (nested calls join the outer one).
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import kotlin.jvm.functions.Function1;

public final class DatabaseRunner {
    private DatabaseRunner() {}

    public static Object perform(RoomDatabase database, boolean readOnly, boolean inTransaction, Function1 block) {
        Database connection = database.connection();
        if (!inTransaction) {
            return block.invoke(connection);
        }
        SQLiteDatabase db = connection.db;
        db.beginTransaction();
        try {
            Object result = block.invoke(connection);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
