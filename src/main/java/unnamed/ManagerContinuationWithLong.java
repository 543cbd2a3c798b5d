/*
 * Holds the suspended state of the manager's awaitStateChanged call and carries an extra long
 * field. On resume it stores the result, sets the sign bit of stateBits and re-enters
 * awaitStateChanged with 0L and this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ManagerContinuationWithLong extends ContinuationImpl {
    long delay;
    Object result;
    int stateBits;
    final MigrationManager migrationManager;

    public ManagerContinuationWithLong(MigrationManager migrationManager, Continuation continuation) {
        super(continuation);
        this.migrationManager = migrationManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks that the suspended call is being resumed
        this.stateBits |= 0x80000000;
        return this.migrationManager.awaitStateChanged(0L, this);
    }
}
