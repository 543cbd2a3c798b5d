package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

/** Collects a flow into a target; kind 1 sends each value to the target channel (a producer scope). */
public final class CollectorAdapter implements FlowCollector {
    private final Object target;
    private final int kind;

    public CollectorAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = ((SendChannel) this.target).send(value, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
