/*
 * Suspension state for CredentialsImporterImpl.importOtpPayload, keeping firstLocal and an
 * ImporterCounter across pauses; each resumption records the delivered value and re-enters the
 * method.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class CredentialsImportContinuationE extends ContinuationImpl {

    Object firstLocal;
    Object input;
    int label;
    ImporterCounter counter;
    final CredentialsImporterImpl importer;

    public CredentialsImportContinuationE(CredentialsImporterImpl credentialsImporterImpl, Continuation continuation) {
        super(continuation);
        this.importer = credentialsImporterImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit tells importOtpPayload it is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.importer.importOtpPayload(null, null, this);
    }
}
