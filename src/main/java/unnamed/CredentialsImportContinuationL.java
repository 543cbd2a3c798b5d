/*
 * Suspension state for CredentialsImporterImpl.importWithDeferral: two object slots and four int
 * counts hold the method's values while it is paused.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class CredentialsImportContinuationL extends ContinuationImpl {

    Object firstLocal;
    Object secondLocal;
    int countC;
    int countD;
    int countE;
    int countF;
    Object input;
    int label;
    final CredentialsImporterImpl importer;


    public CredentialsImportContinuationL(CredentialsImporterImpl credentialsImporterImpl, Continuation continuation) {
        super(continuation);
        this.importer = credentialsImporterImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit on label tells importWithDeferral that this continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.importer.importWithDeferral(null, this);
    }
}
