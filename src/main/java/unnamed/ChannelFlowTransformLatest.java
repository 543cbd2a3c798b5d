package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

/**
 * The app's copy of kotlinx-coroutines' transformLatest flow: each value of the upstream flow d is
 * handed to transform c, and a new value cancels the transform still running for the previous one
 * (CoroutineLambda case 6 and TransformLatestCollector do the collecting).
 */
public final class ChannelFlowTransformLatest extends ChannelFlowOperator {
    public final Function3 c;
    public final Flow d;

    public ChannelFlowTransformLatest(Function3 transform, Flow flow) {
        this(transform, flow, EmptyCoroutineContext.INSTANCE, Channel.BUFFERED, BufferOverflow.SUSPEND);
    }

    private ChannelFlowTransformLatest(Function3 transform, Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
        this.c = transform;
        this.d = flow;
    }

    @Override
    protected ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return new ChannelFlowTransformLatest(c, d, context, capacity, onBufferOverflow);
    }

    @Override
    protected Object flowCollect(FlowCollector collector, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(new CoroutineLambda(this, collector, null, 6), continuation);
    }
}
