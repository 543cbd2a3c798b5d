/*
 * Suspension frame for CalendarMigrator.runStep that carries the current GoogleEventRecord, the
 * resume result and the state label, and calls runStep again on resume.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class MigratorStepContinuation extends ContinuationImpl {
    Object result;
    int label;
    GoogleEventRecord event;
    final /* synthetic */ CalendarMigrator migrator;

    public MigratorStepContinuation(CalendarMigrator calendarMigrator, Continuation continuation) {
        super(continuation);
        this.migrator = calendarMigrator;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.migrator.runStep(null, null, this);
    }
}
