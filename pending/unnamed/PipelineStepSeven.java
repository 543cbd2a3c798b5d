package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Saved state for resuming recordDecision2; b stores the result, sets the top bit of labelBits and
 * re-enters with null arguments.
 */
final class PipelineStepSeven extends ContinuationImpl {
    final LegacyConsentRemoteDataSourceImpl owner;
    Object first;
    Object second;
    Object third;
    long stateIndex;
    Object result;
    int labelBits;
    public PipelineStepSeven(LegacyConsentRemoteDataSourceImpl owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return this.owner.recordDecision(null, null, null, this);
    }
}
