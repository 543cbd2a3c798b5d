/*
 * Suspension state for CredentialsImporterImpl.importUsingCredMan: firstLocal, attemptCount,
 * counter and payload survive each pause between resumptions.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class CredentialsImportContinuationK extends ContinuationImpl {

    Object firstLocal;
    int attemptCount;
    Object input;
    int label;
    ImporterCounter counter;
    ImportPayload payload;

    final CredentialsImporterImpl importer;
    public CredentialsImportContinuationK(CredentialsImporterImpl credentialsImporterImpl, Continuation continuation) {
        super(continuation);
        this.importer = credentialsImporterImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit marks the re-entry as a resumption, so importUsingCredMan continues
        // at its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.importer.importUsingCredMan(null, null, null, 0, this);
    }
}
