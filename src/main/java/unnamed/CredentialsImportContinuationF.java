/*
 * Suspension state for CredentialsImporterImpl.importOtps; invokeSuspend stores the value
 * delivered on resumption and calls importOtps again, passing this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class CredentialsImportContinuationF extends ContinuationImpl {

    Object input;
    int label;
    final CredentialsImporterImpl importer;

    public CredentialsImportContinuationF(CredentialsImporterImpl credentialsImporterImpl, Continuation continuation) {
        super(continuation);
        this.importer = credentialsImporterImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit on label marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.importer.importOtps(null, null, 0, this);
    }
}
