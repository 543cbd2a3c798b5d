package unnamed;

/** How many threads an executor keeps and the priority they run at (see {@link NamedThreadFactory}). */
public final class ExecutorSpec {
    public final int threads;
    public final int priority;

    public ExecutorSpec(int threads, int priority) {
        this.threads = threads;
        this.priority = priority;
    }
}
