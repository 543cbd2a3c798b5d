/*
 * Suspension frame for CalendarRestorer.importProtoData, in which five untyped slots, an int count
 * and the current CalendarEvent keep that method's locals across a suspension.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ImporterCalendarContinuation extends ContinuationImpl {
    Object first;
    Object second;
    Object third;
    Object fourth;
    Object fifth;
    int count;
    Object result;
    int label;
    CalendarEvent event;
    final /* synthetic */ CalendarRestorer importer;

    public ImporterCalendarContinuation(CalendarRestorer calendarEventsImporter, Continuation continuation) {
        super(continuation);
        this.importer = calendarEventsImporter;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags a resumed frame, and importProtoData is entered again with
        // null arguments and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.importer.importProtoData(null, null, this);
    }
}
