/*
 * Suspension state for CredentialsImporterImpl.importPendingCredentials: firstLocal, attemptCount,
 * two strings and a PendingImport keep their values between resumptions.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class CredentialsImportContinuationI extends ContinuationImpl {

    Object firstLocal;
    int attemptCount;
    Object input;
    int label;
    String firstString;
    String secondString;
    PendingImport pending;
    final CredentialsImporterImpl importer;


    public CredentialsImportContinuationI(CredentialsImporterImpl credentialsImporterImpl, Continuation continuation) {
        super(continuation);
        this.importer = credentialsImporterImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit lets importPendingCredentials recognise that it is resuming this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.importer.importPendingCredentials(null, this);
    }
}
