/*
 * Continuation object for PasskeyRecoveryPromptManagerImpl.maybePromptPasskeyRecovery. b stores
 * the incoming result in label, sets the sign bit of state, and passes this object back to that
 * method.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class MaybePromptPasskeyRecoveryContinuation extends ContinuationImpl {
    final PasskeyRecoveryPromptManagerImpl manager;

    public MaybePromptPasskeyRecoveryContinuation(PasskeyRecoveryPromptManagerImpl passkeyRecoveryPromptManagerImpl, Continuation Continuation) {
        super(Continuation);
        this.manager = passkeyRecoveryPromptManagerImpl;
    }

    Object label;
    int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.label = obj;
        this.state |= Integer.MIN_VALUE;
        return this.manager.maybePromptPasskeyRecovery(this);
    }
}
