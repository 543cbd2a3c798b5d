/*
 * Continuation object for PasskeyRecoveryPromptManagerImpl.inspectSecurityDomainAndPromptRecovery.
 * b stores the incoming result in label, sets the sign bit of state, and calls that method again
 * with a null first argument and this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class InspectSecurityDomainContinuation extends ContinuationImpl {
    final PasskeyRecoveryPromptManagerImpl manager;

    public InspectSecurityDomainContinuation(PasskeyRecoveryPromptManagerImpl passkeyRecoveryPromptManagerImpl, Continuation Continuation) {
        super(Continuation);
        this.manager = passkeyRecoveryPromptManagerImpl;
    }

    Object label;
    int state;
    String savedString;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.label = obj;
        this.state |= Integer.MIN_VALUE;
        return this.manager.inspectSecurityDomainAndPromptRecovery(null, this);
    }
}
