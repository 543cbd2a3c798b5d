package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class CollectorCheckSuspend extends ContinuationImpl {
    final ConsentCollectorImpl collector;
    int label;
    Object value;
    PackageStatus item; // guess: the status that collectConsentData holds across its suspension

    public CollectorCheckSuspend(ConsentCollectorImpl collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        return collector.collectConsentData(this);
    }
}
