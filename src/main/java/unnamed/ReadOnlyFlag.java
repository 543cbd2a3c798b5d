package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** A read-only view of a state flow: callers see its value and collect it, but cannot set it. */
public final class ReadOnlyFlag<T> implements StateFlow<T> {
    private final StateFlow<T> flow;
    /** The job that keeps the flow's source running, or null when nothing does. */
    public final Job job;

    public ReadOnlyFlag(StateFlow<T> flow, Job job) {
        this.flow = flow;
        this.job = job;
    }

    @Override
    public T getValue() {
        return flow.getValue();
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    // Raw types: SharedFlow and Flow declare collect with continuation types Java cannot join.
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
