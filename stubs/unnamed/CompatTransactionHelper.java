// Stand-in for androidx.room's compatTransactionCoroutineExecute (RoomDatabase.withTransaction for
// databases without a coroutine connection pool): runs a suspend block inside one transaction on the
// database's connection. SQLite transactions belong to one thread, so the block runs to completion on
// the calling thread (runBlocking) between begin and end.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

public final class CompatTransactionHelper {
    private CompatTransactionHelper() {}

    public static Object b(RoomDatabase database, Function1 block, Continuation continuation) {
        SQLiteDatabase db = database.connection().db;
        db.beginTransaction();
        try {
            Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, inner) -> block.invoke(inner));
            db.setTransactionSuccessful();
            return result;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted in a transaction", e);
        } finally {
            db.endTransaction();
        }
    }
}
