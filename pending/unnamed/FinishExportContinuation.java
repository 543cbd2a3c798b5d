package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation whose resumption re-enters the owner's prepareExport, passing itself as the
 * continuation.
 */
final class FinishExportContinuation extends ContinuationImpl {
    Object result;
    int state;
    final AppDataExporterImpl owner;

    public FinishExportContinuation(AppDataExporterImpl appDataExporterImpl, Continuation continuation) {
        super(continuation);
        this.owner = appDataExporterImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.prepareExport(this);
    }
}
