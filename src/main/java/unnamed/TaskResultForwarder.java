package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Relays a task's result to a task completion source (a MetricsEventWriter over it), unless it is already done. */
public final class TaskResultForwarder implements Function1 {
    private final MetricsEventWriter target;
    private final int kind;

    public TaskResultForwarder(MetricsEventWriter target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        target.trySetResult(result);
        return Unit.INSTANCE;
    }
}
