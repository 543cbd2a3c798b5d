package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Resume state for awaitCompletion. b stores the result and sets label's sign bit before
 * re-entering.
 */
final class ExtractorSuspendContinuation extends ContinuationImpl {
    final FullBackupTarExtractor extractor;
    int label;
    Object result;

    public ExtractorSuspendContinuation(FullBackupTarExtractor fullBackupTarExtractor, Continuation continuation) {
        super(continuation);
        this.extractor = fullBackupTarExtractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.extractor.awaitCompletion(this);
    }
}
