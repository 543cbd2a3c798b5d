// Stand-in for androidx.room's trigger-based invalidation tracker: a reads, inside a
// transaction, the set of tables that changed since the last check.
package unnamed;

import kotlin.coroutines.Continuation;

public interface TriggerBasedInvalidationTracker {
    Object a(TransactionScope transaction, Continuation continuation);
}
