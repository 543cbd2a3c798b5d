package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Resumes getInitialConsentResult2: b stores the result, sets the top bit of labelBits and calls
 * it again with this object.
 */
final class PipelineStepTwo extends ContinuationImpl {
    final LegacyConsentRemoteDataSourceImpl owner;
    long stateIndex;
    Object result;
    int labelBits;
    LegacyConsentRemoteDataSourceImpl call;
    ConsentRpcMethod scope;
    public PipelineStepTwo(LegacyConsentRemoteDataSourceImpl owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return this.owner.getInitialConsentResult(this);
    }
}
