package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class GetOrCreateIdContinuation extends ContinuationImpl {
    long result;
    Object data;
    int label;
    Session session;
    final DeviceIdStore owner;

    public GetOrCreateIdContinuation(DeviceIdStore deviceIdStore, Continuation continuation) {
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
