/*
 * Keeps the resume state for a suspended RestoreSummaryManager.getCurrentRestoreSession call: on
 * resume it stores the result, sets the sign bit of label and calls that method again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class SummaryContinuation extends ContinuationImpl {
    final RestoreSummaryManager owner;
    int label;
    Object result;

    public SummaryContinuation(RestoreSummaryManager manager, Continuation completion) {
        super(completion);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.getCurrentRestoreSession(this);
    }
}
