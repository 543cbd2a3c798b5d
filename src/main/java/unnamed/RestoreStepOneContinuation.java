/*
 * Keeps the resume state for a suspended RestoreSummaryServiceImpl.getChoicesSummary call: on
 * resume it stores the result, sets label's sign bit and calls that method again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class RestoreStepOneContinuation extends ContinuationImpl {
    final RestoreSummaryServiceImpl owner;
    int label;
    Object result;

    public RestoreStepOneContinuation(RestoreSummaryServiceImpl service, Continuation completion) {
        super(completion);
        this.owner = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.getChoicesSummary(this);
    }
}
