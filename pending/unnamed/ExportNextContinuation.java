/*
 * Resumable frame for CalendarEventsExporter.exportNext2. On resume, invokeSuspend keeps the
 * delivered result in result, sets the sign bit of label, and calls exportNext2 again, passing
 * this object back as its continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ExportNextContinuation extends ContinuationImpl {
    final CalendarEventsExporter outer; int label;
    Object result;
    public ExportNextContinuation(CalendarEventsExporter owner, Continuation completion) {
        super(completion);
        this.outer = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.exportNext2(this);
    }
}
