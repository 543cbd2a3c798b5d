package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The producer of a flow that follows a lifecycle (flowWithLifecycle): each time the lifecycle
 * reaches the state, the upstream flow is collected and its values are sent on; below the state
 * collection stops, and it ends when the lifecycle is destroyed. Run by {@link CoroutineLauncher2}.
 */
public final class LifecycleAwareBlock implements Function2<Object, Object, Object> {
    private final Lifecycle lifecycle;
    private final Lifecycle.State state;
    private final Flow upstream;

    public LifecycleAwareBlock(Lifecycle lifecycle, Lifecycle.State state, Flow upstream, Continuation completion, int kind) {
        this.lifecycle = lifecycle;
        this.state = state;
        this.upstream = upstream;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object producerScope, Object continuation) {
        ProducerScope<Object> producer = (ProducerScope<Object>) producerScope;
        FlowCollector<Object> sender = (value, emitContinuation) -> producer.send(value, emitContinuation);
        Function2<Object, Object, Object> collectUpstream =
                (scope, collectContinuation) -> upstream.collect(sender, (Continuation) collectContinuation);
        return RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, state, (Function2) collectUpstream, (Continuation) continuation);
    }
}
