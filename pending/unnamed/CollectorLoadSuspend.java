/*
 * Continuation for ConsentCollectorImpl.resolveAccountId. Resuming stores the value, sets the sign
 * bit of label while the resume point stays in the low bits, and calls resolveAccountId again with
 * null and this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class CollectorLoadSuspend extends ContinuationImpl {
    final ConsentCollectorImpl collector;
    Object value;
    int label;

    public CollectorLoadSuspend(ConsentCollectorImpl collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        return collector.resolveAccountId(null, this);
    }
}
