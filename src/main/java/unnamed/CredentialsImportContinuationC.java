package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Suspension state for CredentialsImporterImpl.importCredentialsIsolated, the largest here: object
 * slots, a flag, three counts, three strings and three ImporterCounter values all survive each
 * pause.
 */
final class CredentialsImportContinuationC extends ContinuationImpl {

    Object firstLocal;
    Object resultB;
    Object resultC;
    boolean flag;
    int countE;
    int countF;
    int countG;
    Object input;
    int label;
    String firstString;
    String secondString;
    String thirdString;
    /**
     * counterA to counterC keep their ImporterCounter objects alive across suspension points,
     * alongside countE to countG.
     */
    ImporterCounter counterA;
    ImporterCounter counterB;
    ImporterCounter counterC;
    final CredentialsImporterImpl importer;


    public CredentialsImportContinuationC(CredentialsImporterImpl credentialsImporterImpl, Continuation continuation) {
        super(continuation);
        this.importer = credentialsImporterImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit marks the re-entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.importer.importCredentialsIsolated(null,null,null,null, null, null, false, null, this);
    }
}
