package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A transforming flow step (SuspendTask3 kind 15): for each upstream element its channel emits
 * into the downstream collector, suspending until the emit is done.
 */
public final class RequestChannel {
    public final Emitter channel;

    public RequestChannel(Emitter channel) {
        this.channel = channel;
    }

    /** Emits what one upstream element gives into the collector (a FlowCollector; SuspendTask3 passes it untyped). */
    public interface Emitter {
        Object emit(Object collector, Object element, Continuation continuation);
    }
}
