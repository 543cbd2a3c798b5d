package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

final class IsActiveContinuation extends ContinuationImpl {
    Object result;
    int label;
    Ref.BooleanRef booleanRef;
    final DeviceIdStore owner;

    public IsActiveContinuation(DeviceIdStore deviceIdStore, Continuation continuation) {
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
