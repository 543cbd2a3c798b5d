/*
 * Carries CredentialsExporter.exportNext over its suspension points, with entryList kept in
 * between; each resumption stores the delivered value and re-enters exportNext with this
 * continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ContactSyncContinuationC extends ContinuationImpl {
    Object input;
    int label;
    EntryList entryList;
    final CredentialsExporter exporter;


    public ContactSyncContinuationC(CredentialsExporter credentialsExporter, Continuation continuation) {
        super(continuation);
        this.exporter = credentialsExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit tells exportNext it is resuming, not starting.
        this.label |= Integer.MIN_VALUE;
        return this.exporter.exportNext(this);
    }
}
