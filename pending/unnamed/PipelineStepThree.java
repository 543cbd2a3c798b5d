package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Resumes getLegacyTargetAccount: b stores the result, sets labelBits' top bit and calls it again
 * with this object.
 */
final class PipelineStepThree extends ContinuationImpl {
    final LegacyConsentRemoteDataSourceImpl owner;
    Object result;
    int labelBits;
    String call;
    public PipelineStepThree(LegacyConsentRemoteDataSourceImpl owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return this.owner.getLegacyTargetAccount(this);
    }
}
