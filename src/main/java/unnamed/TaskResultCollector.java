package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A suspending test over a collected value; the kind tells the call sites apart. Kind 1
 * (CalendarBatchQueue.awaitPermit): true once no calendar request is pending any more (the queue's
 * permits count the requests in flight: a request adds one, its result takes it away).
 */
public final class TaskResultCollector implements Function2<Object, Object, Object> {
    private final Object owner;
    private final int kind;

    public TaskResultCollector(Object owner, int kind, Object continuation) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((Integer) value).intValue() == 0;
    }
}
