package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Resumes getAuthenticatedStub: b stores the result, sets the top bit of labelBits and calls it
 * again with this object.
 */
final class PipelineStepOne extends ContinuationImpl {
    final LegacyConsentRemoteDataSourceImpl owner;
    AccountEntry node;
    VerificationToken ctx;
    Object result;
    int labelBits;

    public PipelineStepOne(LegacyConsentRemoteDataSourceImpl owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return this.owner.getAuthenticatedStub(this);
    }
}
