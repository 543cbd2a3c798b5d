package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class SetEnabledContinuation extends ContinuationImpl {
    Object result;
    int label;
    final DeviceIdStore owner;

    public SetEnabledContinuation(DeviceIdStore deviceIdStore, Continuation continuation) {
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
