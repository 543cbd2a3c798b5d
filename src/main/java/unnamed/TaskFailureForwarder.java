package unnamed;

/** Relays a task's failure to a task completion source (a MetricsEventWriter over it), unless it is already done. */
public final class TaskFailureForwarder implements OnFailureListener {
    private final MetricsEventWriter target;
    private final int kind;

    public TaskFailureForwarder(MetricsEventWriter target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void d(Exception exception) {
        target.trySetException(exception);
    }
}
