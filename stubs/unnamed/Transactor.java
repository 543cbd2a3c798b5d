// Stand-in for androidx.room's pooled connection (Transactor): Room hands it to the
// invalidation tracker; e tells whether a transaction is open, d runs a block in a transaction of the given type.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface Transactor {
    Object e();

    Object d(SQLiteTransactionType type, Function2 block, Continuation continuation);
}
