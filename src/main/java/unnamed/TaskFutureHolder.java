package unnamed;

/** Holds the process's shared TaskFuture. */
public final class TaskFutureHolder {
    // guess: the shared instance's kind; ProviderFactory5 also defaults to kind 0
    public static final TaskFuture taskFuture = new TaskFuture(0);

    private TaskFutureHolder() {
    }
}
