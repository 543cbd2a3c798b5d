/*
 * Continuation for Initializer.initHasAccounts. It keeps the resumed result and state label, sets
 * the sign bit of label so the re-entered call can tell a resumption from a fresh call, then
 * re-enters initHasAccounts with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class HasAccountsContinuation extends ContinuationImpl {
    Object result;
    int label;
    Initializer initializerRef;
    final Initializer outer;

    public HasAccountsContinuation(Initializer $receiver, Continuation p1) {
        super(p1);
        this.outer = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return outer.initHasAccounts(this);
    }
}
