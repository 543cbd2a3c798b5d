/*
 * Continuation for Initializer.initQuickStartInfo. It stores the resumed result, sets the sign bit
 * of label to mark a resumption rather than a fresh call, and re-enters initQuickStartInfo with
 * itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class QuickStartInfoContinuation extends ContinuationImpl {
    Object result;
    int label;
    final Initializer outer;

    public QuickStartInfoContinuation(Initializer $receiver, Continuation p1) {
        super(p1);
        this.outer = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return outer.initQuickStartInfo(this);
    }
}
