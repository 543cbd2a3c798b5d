/*
 * Suspension state for CredentialsImporterImpl.isAllowedToImportPasskeys; each resumption saves
 * the delivered value in input and calls the method again with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class CredentialsImportContinuationM extends ContinuationImpl {

    Object input;
    int label;
    final CredentialsImporterImpl importer;

    public CredentialsImportContinuationM(CredentialsImporterImpl credentialsImporterImpl, Continuation continuation) {
        super(continuation);
        this.importer = credentialsImporterImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit marks a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.importer.isAllowedToImportPasskeys(null, this);
    }
}
