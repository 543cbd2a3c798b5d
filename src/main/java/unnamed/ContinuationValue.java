/*
 * A coroutine continuation that, when resumed, stores the incoming value, sets the top bit of
 * flags and calls owner.execute again with itself as the continuation. The other two arguments are
 * null.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ContinuationValue extends ContinuationImpl {
    Object value;
    int flags;
    final ContinuationOwner owner;

    public ContinuationValue(ContinuationOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // ORing with Integer.MIN_VALUE sets bit 31 and leaves the lower bits of flags as they
        // were.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
