package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Resumes exportNextAppContentFilesNonStreamed with null arguments. Name and config keep that
 * call's values across a suspension.
 */
final class PrepareExportContinuation extends ContinuationImpl {
    Object result;
    int state;
    String name;
    OsMigrationConfig config;
    final AppDataExporterImpl owner;

    public PrepareExportContinuation(AppDataExporterImpl appDataExporterImpl, Continuation continuation) {
        super(continuation);
        this.owner = appDataExporterImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.exportNextAppContentFilesNonStreamed(null, null, this);
    }
}
