/*
 * Resumes SystemAppProtoImporter.finish: the incoming value is kept in result and the sign bit of
 * label is set before finish is called again with this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ImportStartContinuation extends ContinuationImpl {
    Object result;
    int label;
    final SystemAppProtoImporter this$0;

    public ImportStartContinuation(final SystemAppProtoImporter importer, final Continuation completion) {
        super(completion);
        this.this$0 = importer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.finish(null, this);
    }
}
