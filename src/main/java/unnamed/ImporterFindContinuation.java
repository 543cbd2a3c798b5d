/*
 * Suspension frame for CalendarRestorer.createEventsInCalendar that keeps the current batch, the
 * resume result and the state label between suspensions.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ImporterFindContinuation extends ContinuationImpl {
    Object batch;
    Object result;
    int label;
    final /* synthetic */ CalendarRestorer importer;

    public ImporterFindContinuation(CalendarRestorer calendarEventsImporter, Continuation continuation) {
        super(continuation);
        this.importer = calendarEventsImporter;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit flags a resumed frame before createEventsInCalendar is entered again with
        // null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.importer.createEventsInCalendar(null, null, null, this);
    }
}
