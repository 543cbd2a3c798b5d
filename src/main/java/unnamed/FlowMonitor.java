package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.Channel;

/**
 * Monitors the values sent on its source channel; monitor suspends until the monitoring ends
 * (ResumableTask2 kind 5 runs it). What a monitor does with each value is its subclass's.
 */
public abstract class FlowMonitor {
    public final Channel source;

    protected FlowMonitor(Channel source) {
        this.source = source;
    }

    public abstract Object monitor(Channel source, Continuation continuation);
}
