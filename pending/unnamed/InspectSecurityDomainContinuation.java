/*
 * Continuation object for PasskeyRecoveryPromptManagerImpl.inspectSecurityDomainAndPromptRecovery.
 * b stores the incoming result in label, sets the sign bit of state, and calls that method again
 * with a null first argument and this object.
 */
package unnamed;

final class InspectSecurityDomainContinuation extends snc {
    final PasskeyRecoveryPromptManagerImpl manager;

    public InspectSecurityDomainContinuation(PasskeyRecoveryPromptManagerImpl passkeyRecoveryPromptManagerImpl, smp smp) {
        this.manager = passkeyRecoveryPromptManagerImpl;
        super(smp);
    }

    Object label;
    int state;
    String savedString;

    @Override
    public final Object b(Object obj) {
        this.label = obj;
        this.state |= Integer.MIN_VALUE;
        return this.manager.inspectSecurityDomainAndPromptRecovery(null, this);
    }
}
