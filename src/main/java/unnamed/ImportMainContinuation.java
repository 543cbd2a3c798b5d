/*
 * Suspension frame for SystemAppProtoImporter.importProtoData, keeping one object in L$0 across
 * the pause.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ImportMainContinuation extends ContinuationImpl {
    Object L$0;
    Object result;
    int label;
    final SystemAppProtoImporter this$0;

    public ImportMainContinuation(final SystemAppProtoImporter importer, final Continuation completion) {
        super(completion);
        this.this$0 = importer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit tells importProtoData the frame is resuming, so it reuses this object and
        // continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.importProtoData(null, null, this);
    }
}
