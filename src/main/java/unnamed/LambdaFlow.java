package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A flow built from other flows and a suspend lambda; the kind says how (the restore progress
 * service's start step, SessionIdContinuation): 15 runs the lambda on each value of one flow and
 * passes the value on (onEach), 16 combines three flows through the lambda (combine).
 */
public final class LambdaFlow implements Flow {
    private final Flow flow;

    public LambdaFlow(Flow source, Function2 action, int kind) {
        // kind 15 is the one-flow form that SessionIdContinuation creates
        this.flow = FlowKt.onEach(source, action);
    }

    public LambdaFlow(Flow[] sources, Function4 transform, int kind) {
        // kind 16 is the three-flow form that SessionIdContinuation creates
        this.flow = FlowKt.combine(sources[0], sources[1], sources[2], transform);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
