package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Holds name and config across a suspension of writeFile. Resuming re-enters writeFile with a null
 * name.
 */
final class WriteFileContinuation extends ContinuationImpl {
    Object result;
    int state;
    String name;
    OsMigrationConfig config;
    final AppDataExporterImpl owner;

    public WriteFileContinuation(AppDataExporterImpl appDataExporterImpl, Continuation continuation) {
        super(continuation);
        this.owner = appDataExporterImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.writeFile(null, this);
    }
}
