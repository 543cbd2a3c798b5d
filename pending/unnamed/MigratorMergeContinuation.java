/*
 * Suspension frame for CalendarMigrator.merge that stores only the resume result and the state
 * label; resuming it calls merge again with three null arguments.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class MigratorMergeContinuation extends ContinuationImpl {
    Object result;
    int label;
    final /* synthetic */ CalendarMigrator migrator;

    public MigratorMergeContinuation(CalendarMigrator calendarMigrator, Continuation continuation) {
        super(continuation);
        this.migrator = calendarMigrator;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.migrator.merge(null, null, null, this);
    }
}
