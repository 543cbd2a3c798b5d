package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

// guess: DispatchingSupplier2 kind 6 (which no file creates) turns a PlaySetupCoroutine body into a
// cold flow, as kotlinx's callbackFlow { } builder does: each collection runs the body with a
// ProducerScope (its sends are the values; awaitClose holds it open). The class is in no file.
public final class CoroutineAdapter implements Flow<Object> {
    private final Function2<Object, Object, Object> block;

    public CoroutineAdapter(Function2<Object, Object, Object> block) {
        this.block = block;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return FlowKt.callbackFlow(block).collect(collector, continuation);
    }
}
