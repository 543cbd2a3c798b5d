package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

/**
 * The app's copy of kotlinx-coroutines' channel-backed flows, which R8 merged into one class; kind
 * picks the flow (CoroutineBlock's USB state producer and the import controller's transfer-medium
 * channel). Kind 8 receives the elements of a channel; kind 16 wraps the USB state producer's flow;
 * kind 7 drops repeats of a flow's values.
 */
public final class FetchRequest extends ChannelFlowOperator {
    private final Object source;
    private final int kind;

    public FetchRequest(Object source, int kind) {
        // -3 is kotlinx's OPTIONAL_CHANNEL: collected in place, with no channel of its own.
        this(source, kind, EmptyCoroutineContext.INSTANCE, -3, BufferOverflow.SUSPEND);
    }

    private FetchRequest(Object source, int kind, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(upstream(source, kind), context, capacity, onBufferOverflow);
        this.source = source;
        this.kind = kind;
    }

    private static Flow upstream(Object source, int kind) {
        switch (kind) {
            case 8:
                return FlowKt.receiveAsFlow((ReceiveChannel) source);
            case 7:
                // guess: kind 7 is distinctUntilChanged (the mapped USB state changes only).
                return FlowKt.distinctUntilChanged((Flow) source);
            default:
                // guess: kind 16 hands on the producer's state flow unchanged.
                return (Flow) source;
        }
    }

    @Override
    protected ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return new FetchRequest(source, kind, context, capacity, onBufferOverflow);
    }

    @Override
    protected Object flowCollect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
