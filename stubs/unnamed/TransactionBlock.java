// Stand-in for androidx.room's transaction lambda (the block that RoomDatabase.v runs on its connection):
// runs the caller's suspend block, inside one transaction when inTransaction is set. Called members only.
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class TransactionBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    private final boolean inTransaction;
    private final RoomDatabase database;
    private final Function2 block;
    private Object connection;

    public TransactionBlock(boolean inTransaction, RoomDatabase database, Continuation continuation, Function2 block) {
        super(2, continuation);
        this.inTransaction = inTransaction;
        this.database = database;
        this.block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TransactionBlock created = new TransactionBlock(inTransaction, database, continuation, block);
        created.connection = value;
        return created;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((TransactionBlock) create(value, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (!inTransaction) {
            return runBlock();
        }
        // An SQLite transaction belongs to its thread, so the block runs to its end on this one.
        SQLiteDatabase db = ((Database) connection).db;
        db.beginTransaction();
        try {
            Object value = runBlock();
            db.setTransactionSuccessful();
            return value;
        } finally {
            db.endTransaction();
        }
    }

    private Object runBlock() {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.invoke(connection, c));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new java.util.concurrent.CancellationException("interrupted");
        }
    }
}
