/*
 * Keeps the suspended state of a clearData call on its DeviceIdStore; resuming stores the incoming
 * value, sets the sign bit of label and calls clearData again with this frame.
 */
package unnamed;

final class ClearDataContinuation extends CoroutineFrame {
    Object result;
    int label;
    final DeviceIdStore owner;

    public ClearDataContinuation(DeviceIdStore deviceIdStore, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = deviceIdStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearData(this);
    }
}
