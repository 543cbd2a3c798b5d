/*
 * Continuation object for PasskeyRecoveryPromptManagerImpl.maybePromptPasskeyRecovery. b stores
 * the incoming result in label, sets the sign bit of state, and passes this object back to that
 * method.
 */
package unnamed;

final class MaybePromptPasskeyRecoveryContinuation extends snc {
    final PasskeyRecoveryPromptManagerImpl manager;

    public MaybePromptPasskeyRecoveryContinuation(PasskeyRecoveryPromptManagerImpl passkeyRecoveryPromptManagerImpl, smp smp) {
        this.manager = passkeyRecoveryPromptManagerImpl;
        super(smp);
    }

    Object label;
    int state;

    @Override
    public final Object b(Object obj) {
        this.label = obj;
        this.state |= Integer.MIN_VALUE;
        return this.manager.maybePromptPasskeyRecovery(this);
    }
}
