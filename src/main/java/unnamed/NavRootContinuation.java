/*
 * Continuation that stores the value it resumes with and calls ActivityLauncher.invoke again,
 * passing itself, so that suspend call can carry on.
 */
package unnamed;

public final class NavRootContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object firstArg;
    public Object secondArg;
    final ActivityLauncher owner;
    public Object result;
    public int labelBits;

    public NavRootContinuation(final ActivityLauncher owner, final kotlin.coroutines.Continuation peer) {
        super(peer);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit leaves the lower label bits intact; for example, label 1 becomes
        // 0x80000001.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.invoke(null, null, this);
    }
}
