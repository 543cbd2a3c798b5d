package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** A cold flow whose block runs for each collector, emitting into it (as flow { ... }). */
public final class FlowWrapper implements Flow<Object> {
    private final Function2<? super FlowCollector<Object>, ? super Continuation<? super kotlin.Unit>, ?> block;

    public FlowWrapper(Function2<? super FlowCollector<Object>, ? super Continuation<? super kotlin.Unit>, ?> block) {
        this.block = block;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return ((Function2) block).invoke(collector, continuation);
    }
}
