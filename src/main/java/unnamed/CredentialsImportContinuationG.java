/*
 * Suspension state for CredentialsImporterImpl.importPasskeys: firstLocal, retryCount, stringValue
 * and counter survive each pause, and invokeSuspend re-enters importPasskeys with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class CredentialsImportContinuationG extends ContinuationImpl {

    Object firstLocal;
    int retryCount;
    Object input;
    int label;
    String stringValue;
    ImporterCounter counter;
    final CredentialsImporterImpl importer;


    public CredentialsImportContinuationG(CredentialsImporterImpl credentialsImporterImpl, Continuation continuation) {
        super(continuation);
        this.importer = credentialsImporterImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting label's sign bit tells importPasskeys to resume from its saved step instead of
        // starting again.
        this.label |= Integer.MIN_VALUE;
        return this.importer.importPasskeys(null, null, false, null, null, 0, this);
    }
}
