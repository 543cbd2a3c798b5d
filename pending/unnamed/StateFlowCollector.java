/*
 * Continuation for DataSummaryViewModel.createDataCopiedUiState: on resume it stores the result in
 * value, sets the sign bit of stateBits and calls that method again with itself as continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class StateFlowCollector extends ContinuationImpl
{
    int stateBits;
    final DataSummaryViewModel owner;
    Object value;

    public StateFlowCollector(DataSummaryViewModel owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // Marks the continuation as resumed
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.createDataCopiedUiState(this);
    }
}
