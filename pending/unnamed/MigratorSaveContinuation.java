/*
 * Suspension frame for CalendarMigrator.save that holds one saved value, the resume result and the
 * state label; resuming it calls save with null arguments.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class MigratorSaveContinuation extends ContinuationImpl {
    Object saved;
    Object result;
    int label;
    final /* synthetic */ CalendarMigrator migrator;

    public MigratorSaveContinuation(CalendarMigrator calendarMigrator, Continuation continuation) {
        super(continuation);
        this.migrator = calendarMigrator;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags the frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.migrator.save(null, null, this);
    }
}
