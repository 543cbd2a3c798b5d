/*
 * Keeps the suspended state of resolveAccount: the step reached in label, plus the saved account
 * name and long result to restore on resume.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class GcoreAccountNameWithForceSyncImplContinuation extends ContinuationImpl {
    long savedResult;
    Object result;
    int label;
    String savedAccountName;
    final GcoreAccountNameWithForceSyncImpl owner;

    public GcoreAccountNameWithForceSyncImplContinuation(GcoreAccountNameWithForceSyncImpl owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // This sets only the sign bit, so the lower bits of label, which hold the step number, are
        // left intact.
        this.label |= Integer.MIN_VALUE;
        return owner.resolveAccount(null, 0L, this);
    }
}
