/*
 * Suspension frame for CalendarMigrator.processPair that keeps two untyped values with the resume
 * result and the state label, and calls processPair again when resumed.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class MigratorPairContinuation extends ContinuationImpl {
    Object first;
    Object second;
    Object result;
    int label;
    final /* synthetic */ CalendarMigrator migrator;

    public MigratorPairContinuation(CalendarMigrator calendarMigrator, Continuation continuation) {
        super(continuation);
        this.migrator = calendarMigrator;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags a resumed frame rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.migrator.processPair(null, this);
    }
}
