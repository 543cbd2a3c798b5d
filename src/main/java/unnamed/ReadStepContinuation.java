/*
 * Resume frame for SystemAppProtoExporter.exportNext: it keeps the delivered value in result, sets
 * the sign bit of label and re-enters exportNext with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ReadStepContinuation extends ContinuationImpl {
    Object result;
    int label;
    final SystemAppProtoExporter this$0;

    public ReadStepContinuation(final SystemAppProtoExporter exporter, final Continuation completion) {
        super(completion);
        this.this$0 = exporter;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.exportNext(this);
    }
}
