package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation for getImporterUpdatesCache. The high bit marks a resumption, so the null arguments passed
 * back are not used as input.
 */
final class ImporterCreateContinuation extends ContinuationImpl {
    Object input;
    Object value;
    int stateBits;
    ResourceType resourceType;
    final ImporterSelector parent;

    public ImporterCreateContinuation(ImporterSelector parent, Continuation completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.stateBits |= 0x80000000;
        return this.parent.getImporterUpdatesCache(null, false, this);
    }
}
