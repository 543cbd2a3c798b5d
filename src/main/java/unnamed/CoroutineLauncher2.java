package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** A flow whose values the producer block sends (channelFlow); it ends when the block returns. */
public final class CoroutineLauncher2 implements Flow<Object> {
    private final Function2 producer;

    public CoroutineLauncher2(Function2 producer) {
        this.producer = producer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return FlowKt.channelFlow(producer).collect(collector, continuation);
    }
}
