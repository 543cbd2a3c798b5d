/*
 * Suspension frame for CalendarMigrator.lookup that keeps two untyped values, a name and an
 * AttachmentRef alongside the resume result and the state label.
 */
package unnamed;

final class MigratorLookupContinuation extends ContinuationImpl {
    Object first;
    Object second;
    Object result;
    int label;
    String name;
    AttachmentRef attachment;
    final /* synthetic */ CalendarMigrator migrator;

    public MigratorLookupContinuation(CalendarMigrator calendarMigrator, Continuation continuation) {
        super(continuation);
        this.migrator = calendarMigrator;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit flags a resumed frame before lookup is entered again.
        this.label |= Integer.MIN_VALUE;
        return this.migrator.lookup(null, null, this);
    }
}
