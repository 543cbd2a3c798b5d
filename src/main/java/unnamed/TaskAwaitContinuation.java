package unnamed;

// guess: the pending wait that CacheOperation kind 3 (which no file creates) makes: the value it
// was handed, the task it waits on and who is waiting. The class is in no file.
public final class TaskAwaitContinuation {
    public final Object value;
    public final TaskSource source;
    public final TaskAwaiter awaiter;

    public TaskAwaitContinuation(Object value, TaskSource source, TaskAwaiter awaiter) {
        this.value = value;
        this.source = source;
        this.awaiter = awaiter;
    }
}
