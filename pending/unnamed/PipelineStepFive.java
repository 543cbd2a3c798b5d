package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class PipelineStepFive extends ContinuationImpl {
    final LegacyConsentRemoteDataSourceImpl owner;
    Object result;
    long stateIndex;
    Object value;
    int labelBits;
    RootMessage message;
    ConsentRpcMethod scope;
    public PipelineStepFive(LegacyConsentRemoteDataSourceImpl owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    /**
     * Unlike its siblings, b keeps the resumed value in value, not result, before re-entering
     * mintConsentToken2 with null arguments.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.labelBits |= 0x80000000;
        return this.owner.mintConsentToken(null, null, this);
    }
}
