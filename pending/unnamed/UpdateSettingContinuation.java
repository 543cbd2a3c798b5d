/*
 * Keeps the suspended state of an updateSetting call on its DeviceIdStore; resuming stores the
 * incoming value, sets the sign bit of label and calls updateSetting again with null, false and
 * this frame.
 */
package unnamed;

final class UpdateSettingContinuation extends CoroutineFrame {
    Object result;
    int label;
    final DeviceIdStore owner;

    public UpdateSettingContinuation(DeviceIdStore deviceIdStore, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = deviceIdStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateSetting(null, false, this);
    }
}
