/*
 * Suspension state for CredentialsImporterImpl.importPasswords, holding firstLocal, attemptCount,
 * three strings and an ImporterCounter while paused; each resumption re-enters importPasswords
 * with this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class CredentialsImportContinuationH extends ContinuationImpl {

    Object firstLocal;
    int attemptCount;
    Object input;
    int label;
    String firstString;
    String secondString;
    String thirdString;
    ImporterCounter counter;
    final CredentialsImporterImpl importer;


    public CredentialsImportContinuationH(CredentialsImporterImpl credentialsImporterImpl, Continuation continuation) {
        super(continuation);
        this.importer = credentialsImporterImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit on label marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.importer.importPasswords(null, null, null, null, null, null, 0, this);
    }
}
