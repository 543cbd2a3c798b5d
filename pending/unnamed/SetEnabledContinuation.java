/*
 * Keeps the suspended state of a setEnabled call on its DeviceIdStore; resuming stores the
 * incoming value, sets the sign bit of label and calls setEnabled again with false and this frame.
 */
package unnamed;

final class SetEnabledContinuation extends CoroutineFrame {
    Object result;
    int label;
    final DeviceIdStore owner;

    public SetEnabledContinuation(DeviceIdStore deviceIdStore, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = deviceIdStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setEnabled(false, this);
    }
}
