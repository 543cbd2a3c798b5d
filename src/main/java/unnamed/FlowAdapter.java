package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A flow adapted from another; kind 17 (SessionIdContinuation) drops the null values: a missing
 * restore session stops the service in the step before it, and only found sessions go on to the
 * progress UI.
 */
public final class FlowAdapter implements Flow {
    private final Flow flow;

    public FlowAdapter(Flow source, int kind) {
        this.flow = FlowKt.filterNotNull(source);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
