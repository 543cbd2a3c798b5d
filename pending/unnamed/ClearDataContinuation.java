package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ClearDataContinuation extends ContinuationImpl {
    Object result;
    int label;
    final DeviceIdStore owner;

    public ClearDataContinuation(DeviceIdStore deviceIdStore, Continuation continuation) {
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
