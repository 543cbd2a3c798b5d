package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A flow of the transform of the latest value of each of two flows (combine): it emits once both
 * have a value, then on every value of either (CoroutineBlock's USB state producer).
 */
public final class Merge implements Flow {
    private final Flow delegate;

    public Merge(Flow first, Flow second, Function3 transform) {
        this.delegate = FlowKt.combine(first, second, transform);
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return delegate.collect(collector, continuation);
    }
}
