/*
 * Saved state for a suspended TimeAndLogKt.timeAndLog call: on resume invokeSuspend records the
 * result, sets the highest bit of state and calls timeAndLog again with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ResumableState extends ContinuationImpl {
    String requestName;
    Object result;
    long offset;
    int state;

    public ResumableState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return TimeAndLogKt.timeAndLog(null, null, this);
    }
}
