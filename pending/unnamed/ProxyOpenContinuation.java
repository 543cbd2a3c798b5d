package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Saved state for SourceClientImpl.exportItem; it re-enters with a null first argument.
 */
final class ProxyOpenContinuation extends ContinuationImpl {
    int label;
    Object stepResult;
    Object input;

    final SourceClientImpl owner;

    public ProxyOpenContinuation(SourceClientImpl sourceClientImpl, Continuation continuation) {
        super(continuation);
        this.owner = sourceClientImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.exportItem(null, this);
    }
}
