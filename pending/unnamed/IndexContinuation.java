/*
 * Resumable frame for CalendarEventsExporter.index. On resume, invokeSuspend keeps the delivered
 * result, sets the sign bit of label, and calls index again with this object as its continuation;
 * exporter is a saved slot.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class IndexContinuation extends ContinuationImpl {
    final CalendarEventsExporter outer; int label;
    Object result; CalendarEventsExporter exporter;
    public IndexContinuation(CalendarEventsExporter owner, Continuation completion) {
        super(completion);
        this.outer = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.index(this);
    }
}
