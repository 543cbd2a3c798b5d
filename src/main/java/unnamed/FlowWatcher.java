package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.Channel;

/**
 * Watches the values sent on its source channel; watch suspends until the watching ends
 * (ResumableTask2 kind 4 runs it). What a watcher does with each value is its subclass's.
 */
public abstract class FlowWatcher {
    public final Channel source;

    protected FlowWatcher(Channel source) {
        this.source = source;
    }

    public abstract Object watch(Channel source, Continuation continuation);
}
