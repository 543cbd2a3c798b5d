/*
 * Suspension frame for CalendarMigrator.fetch that holds the resume result, the state label and an
 * ImportResult2; resuming it calls fetch again.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class MigratorFetchContinuation extends ContinuationImpl {
    Object result;
    int label;
    ImportResult2 importResult;
    final /* synthetic */ CalendarMigrator migrator;

    public MigratorFetchContinuation(CalendarMigrator calendarMigrator, Continuation continuation) {
        super(continuation);
        this.migrator = calendarMigrator;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit flags a resumed frame, and fetch gets a null argument plus this frame.
        this.label |= Integer.MIN_VALUE;
        return this.migrator.fetch(null, this);
    }
}
