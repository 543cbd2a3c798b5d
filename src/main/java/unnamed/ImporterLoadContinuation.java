/*
 * Suspension frame for CalendarRestorer.finish that holds only the resume result and the state
 * label.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ImporterLoadContinuation extends ContinuationImpl {
    Object result;
    int label;
    final /* synthetic */ CalendarRestorer importer;

    public ImporterLoadContinuation(CalendarRestorer calendarEventsImporter, Continuation continuation) {
        super(continuation);
        this.importer = calendarEventsImporter;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags a resumed frame, and finish is entered again with a null
        // argument and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.importer.finish(null, this);
    }
}
