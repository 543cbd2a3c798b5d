/*
 * Suspension frame for CalendarRestorer.saveEventIdMapping that keeps the calendar id, the resume
 * result and the state label across a suspension.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ImporterLookupContinuation extends ContinuationImpl {
    Object result;
    int label;
    String calendarId;
    final /* synthetic */ CalendarRestorer importer;

    public ImporterLookupContinuation(CalendarRestorer calendarEventsImporter, Continuation continuation) {
        super(continuation);
        this.importer = calendarEventsImporter;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit flags a resumed frame, and saveEventIdMapping is entered again with three
        // null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.importer.saveEventIdMapping(null, null, null, this);
    }
}
