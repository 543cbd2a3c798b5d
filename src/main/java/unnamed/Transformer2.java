package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A flow of the latest transform of each value of another flow (mapLatest): a new value cancels
 * the transform still running for the previous one (kind 10, CoroutineBlock's USB state producer:
 * the transform first, the flow second). Kind 11 (PermissionsCoroutine) is the catch operator: the
 * flow first, its failure handler (a three-argument ImportFlowCoroutine) second, as FlowFactory's
 * kind 11.
 */
public final class Transformer2 implements Flow {
    private final Flow delegate;

    public Transformer2(Object first, Object second, int kind) {
        if (kind == 11) {
            this.delegate = new FlowFactory(first, second, kind);
            return;
        }
        Flow source = (Flow) (kind == 10 ? second : first);
        Function2 transform = (Function2) (kind == 10 ? first : second);
        this.delegate = FlowKt.mapLatest(source, transform);
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return delegate.collect(collector, continuation);
    }
}
