/*
 * Keeps the suspended state of an isActive call on its DeviceIdStore, with a BooleanHolder slot;
 * resuming stores the incoming value, sets the sign bit of label and calls isActive again with
 * this frame.
 */
package unnamed;

final class IsActiveContinuation extends CoroutineFrame {
    Object result;
    int label;
    BooleanHolder booleanRef;
    final DeviceIdStore owner;

    public IsActiveContinuation(DeviceIdStore deviceIdStore, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = deviceIdStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.isActive(this);
    }
}
