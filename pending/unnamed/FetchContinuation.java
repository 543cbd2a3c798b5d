package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation for processChannels. Resuming stores the result, sets the resume flag and re-enters
 * processChannels with this object.
 */
final class FetchContinuation extends ContinuationImpl {
    Object result;
    int state;
    final AppDataExportState owner;

    public FetchContinuation(AppDataExportState appDataExportState, Continuation continuation) {
        super(continuation);
        this.owner = appDataExportState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.processChannels(0, null, this);
    }
}
