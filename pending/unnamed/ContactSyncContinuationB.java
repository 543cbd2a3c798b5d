/*
 * Suspension state for CredentialsExporter.exportItemsDone, saving an OsMigrationStatus in status
 * between resumptions; invokeSuspend records the delivered value and calls exportItemsDone again
 * with this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ContactSyncContinuationB extends ContinuationImpl {
    Object input;
    int label;
    OsMigrationStatus status;

    final CredentialsExporter exporter;


    public ContactSyncContinuationB(CredentialsExporter credentialsExporter, Continuation continuation) {
        super(continuation);
        this.exporter = credentialsExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit distinguishes a resumption from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.exporter.exportItemsDone(null, this);
    }
}
