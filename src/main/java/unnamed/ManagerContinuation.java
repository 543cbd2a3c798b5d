/*
 * Holds the suspended state of the manager's waitForReady call. On resume it stores the result,
 * sets the sign bit of stateBits and calls waitForReady again with this same frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ManagerContinuation extends ContinuationImpl {
    Object result;
    int stateBits;
    final MigrationManager migrationManager;

    public ManagerContinuation(MigrationManager migrationManager, Continuation continuation) {
        super(continuation);
        this.migrationManager = migrationManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks that the suspended call is being resumed
        this.stateBits |= 0x80000000;
        return this.migrationManager.waitForReady(this);
    }
}
