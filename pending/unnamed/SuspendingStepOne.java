/*
 * Continuation for a CapabilitiesChecker suspend method: invokeSuspend stores the resumed value in
 * result, sets the top bit of label, and calls the same checker method again, passing itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class SuspendingStepOne extends ContinuationImpl {
    Object result;
    int label;
    final CapabilitiesChecker owner;

    public SuspendingStepOne(CapabilitiesChecker owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and leaves the low bits of label
        // unchanged.
        this.label |= -2147483648;
        return this.owner.checkWhatsAppRestoreSupported(this);
    }
}
