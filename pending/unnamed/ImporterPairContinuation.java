package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation for importDone. It keeps both statuses across suspension, and the null arguments
 * are then ignored.
 */
final class ImporterPairContinuation extends ContinuationImpl {
    Object input;
    int stateBits;
    ResourceType resourceType;
    CompletionStatus primary;
    CompletionStatus fallback;
    final OsMigrationImporter owner;

    public ImporterPairContinuation(OsMigrationImporter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.stateBits |= 0x80000000;
        return this.owner.importDone(null, null, this);
    }
}
