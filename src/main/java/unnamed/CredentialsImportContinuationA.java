/*
 * Suspension state for CredentialsImporterImpl.importCredentials: three object slots, enabledFlag,
 * retryFlag and errorMessage keep that method's values while it is paused.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class CredentialsImportContinuationA extends ContinuationImpl {

    Object firstLocal;
    Object resultB;
    Object thirdLocal;
    boolean enabledFlag;
    boolean retryFlag;
    Object input;
    int label;
    String errorMessage;

    final CredentialsImporterImpl importer;


    public CredentialsImportContinuationA(CredentialsImporterImpl credentialsImporterImpl, Continuation continuation) {
        super(continuation);
        this.importer = credentialsImporterImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit on label marks a resumption, so importCredentials continues from its saved
        // step.
        this.label |= Integer.MIN_VALUE;
        return this.importer.importCredentials(null, this);
    }
}
