/*
 * Continuation for MigrationManager.restorePrefetchedAppDetails that keeps each resume result and
 * its state.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class RestorePrefetchedAppDetailsContinuation extends ContinuationImpl {
    Object resultValue;
    int state;
    final MigrationManager owner;

    public RestorePrefetchedAppDetailsContinuation(MigrationManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Sets the sign bit of state, then re-enters the owner method with 0L and this
        // continuation.
        state |= 0x80000000;
        return owner.restorePrefetchedAppDetails(0L, this);
    }
}
