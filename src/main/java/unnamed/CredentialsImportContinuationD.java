/*
 * Suspension state for CredentialsImporterImpl.importCredentialsLegacy: four object slots and flag
 * hold its values during a pause, and invokeSuspend calls the method again with this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class CredentialsImportContinuationD extends ContinuationImpl {

    Object firstLocal;
    Object resultB;
    Object resultC;
    Object resultD;
    boolean flag;
    Object input;
    int label;
    final CredentialsImporterImpl importer;


    public CredentialsImportContinuationD(CredentialsImporterImpl credentialsImporterImpl, Continuation continuation) {
        super(continuation);
        this.importer = credentialsImporterImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit on label distinguishes a resumption from a first call of
        // importCredentialsLegacy.
        this.label |= Integer.MIN_VALUE;
        return this.importer.importCredentialsLegacy(null,null,null,null, null, null, false, this);
    }
}
