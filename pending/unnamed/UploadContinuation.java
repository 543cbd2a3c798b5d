package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Holds name and task across a suspension of withAppBinding. Resuming re-enters it with null
 * arguments.
 */
final class UploadContinuation extends ContinuationImpl {
    Object result;
    int state;
    String name;
    ImportTaskLambda task;
    final AppServiceBinder owner;

    public UploadContinuation(AppServiceBinder appServiceBinder, Continuation continuation) {
        super(continuation);
        this.owner = appServiceBinder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.withAppBinding(null, null, this);
    }
}
