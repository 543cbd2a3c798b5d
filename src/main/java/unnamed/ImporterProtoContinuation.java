/*
 * Suspension frame for CalendarRestorer.updateRecurringEventInstances that holds two untyped
 * values and the current CalendarEvent with the resume result and the label.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ImporterProtoContinuation extends ContinuationImpl {
    Object first;
    Object second;
    Object result;
    int label;
    CalendarEvent event;
    final /* synthetic */ CalendarRestorer importer;

    public ImporterProtoContinuation(CalendarRestorer calendarEventsImporter, Continuation continuation) {
        super(continuation);
        this.importer = calendarEventsImporter;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags a resumed frame before updateRecurringEventInstances runs
        // again with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.importer.updateRecurringEventInstances(this);
    }
}
