/*
 * Suspension state for CredentialsImporterImpl.schedulePendingCredentialsWorker; each resumption
 * stores the delivered value and calls the method again with false and this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class CredentialsImportContinuationO extends ContinuationImpl {

    Object input;
    int label;
    final CredentialsImporterImpl importer;


    public CredentialsImportContinuationO(CredentialsImporterImpl credentialsImporterImpl, Continuation continuation) {
        super(continuation);
        this.importer = credentialsImporterImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit on label marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.importer.schedulePendingCredentialsWorker(false, this);
    }
}
