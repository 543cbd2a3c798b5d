/*
 * Keeps the suspended state of a getOrCreateId call on its DeviceIdStore, with slots for a long
 * result and a Session; resuming stores the incoming value in data, sets the sign bit of label and
 * calls getOrCreateId again with this frame.
 */
package unnamed;

final class GetOrCreateIdContinuation extends CoroutineFrame {
    long result;
    Object data;
    int label;
    Session session;
    final DeviceIdStore owner;

    public GetOrCreateIdContinuation(DeviceIdStore deviceIdStore, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = deviceIdStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getOrCreateId(this);
    }
}
