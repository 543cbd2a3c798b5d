/*
 * Holds the suspended state of CalendarsExporter.index. On resume, invokeSuspend stores the
 * delivered result, sets the sign bit of label, and calls index again with this object as its
 * continuation; exporter is a saved slot.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class CalendarsIndexContinuation extends ContinuationImpl {
    CalendarsExporter exporter; final CalendarsExporter outer;
    int label; Object result;
    public CalendarsIndexContinuation(CalendarsExporter outerObj, Continuation completion) {
        super(completion);
        this.outer = outerObj;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.index(this);
    }
}
