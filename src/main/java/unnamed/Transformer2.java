package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A flow of the latest transform of each value of another flow (mapLatest): a new value cancels
 * the transform still running for the previous one. Kind 11 (PermissionsCoroutine) gives the flow
 * first and the suspend transform second; kind 10 (CoroutineBlock's USB state producer) the other
 * way round.
 */
public final class Transformer2 implements Flow {
    private final Flow delegate;

    public Transformer2(Object first, Object second, int kind) {
        Flow source = (Flow) (kind == 10 ? second : first);
        Function2 transform = (Function2) (kind == 10 ? first : second);
        this.delegate = FlowKt.mapLatest(source, transform);
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return delegate.collect(collector, continuation);
    }
}
