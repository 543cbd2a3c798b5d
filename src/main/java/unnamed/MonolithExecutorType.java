package unnamed;

/** Marks the app's own pooled executors, whose threads are named after the pool. */
public interface MonolithExecutorType {
}
