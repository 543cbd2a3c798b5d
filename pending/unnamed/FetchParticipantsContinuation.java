/*
 * Resumable frame for CalendarEventsExporter.fetchCalendarParticipants. On resume, invokeSuspend
 * stores the delivered result, sets the sign bit of label, and calls fetchCalendarParticipants
 * again, passing this object back as its continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class FetchParticipantsContinuation extends ContinuationImpl {
    final CalendarEventsExporter outer; int label;
    Object result;
    public FetchParticipantsContinuation(CalendarEventsExporter owner, Continuation completion) {
        super(completion);
        this.outer = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchCalendarParticipants(this);
    }
}
