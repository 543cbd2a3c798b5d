/*
 * Suspension state for CredentialsImporterImpl.importCredentialPayload, keeping payload and
 * credentialFile between resumptions; invokeSuspend stores the delivered value and re-enters the
 * method with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class CredentialsImportContinuationB extends ContinuationImpl {

    Object input;
    int label;
    ImportPayload payload;
    CredentialFile credentialFile;
    final CredentialsImporterImpl importer;

    public CredentialsImportContinuationB(CredentialsImporterImpl credentialsImporterImpl, Continuation continuation) {
        super(continuation);
        this.importer = credentialsImporterImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit tells the method this is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.importer.importCredentialPayload(null, null, null, null, 0, this);
    }
}
