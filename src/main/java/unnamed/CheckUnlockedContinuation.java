/*
 * Continuation object for UnlockChecker.checkUnlocked: when resumed, it stores the incoming
 * result, sets the sign bit of label and calls checkUnlocked again, passing itself as the
 * continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class CheckUnlockedContinuation extends ContinuationImpl {
    Object result;
    int label;
    final UnlockChecker owner;

    public CheckUnlockedContinuation(UnlockChecker unlockChecker, Continuation continuation) {
        super(continuation);
        this.owner = unlockChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        UnlockChecker unlockChecker = this.owner;
        return unlockChecker.checkUnlocked(this);
    }
}
