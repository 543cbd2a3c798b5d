/*
 * Continuation object for UnlockChecker.awaitUnlock that holds the suspended call's label, result
 * and a saved string, and on resume marks label's sign bit and calls awaitUnlock again with itself
 * and a null first argument.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class AwaitUnlockContinuation extends ContinuationImpl {
    Object result;
    int label;
    String tag;
    final UnlockChecker owner;

    public AwaitUnlockContinuation(UnlockChecker unlockChecker, Continuation continuation) {
        super(continuation);
        this.owner = unlockChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitUnlock(null, this);
    }
}
