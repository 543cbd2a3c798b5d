package unnamed;

/**
 * An observer of a task's metadata that its holder closes when it no longer wants updates
 * (MetadataObserver closes by cancelling the job that delivers them).
 */
// guess: no file shows more of it than the close() its one subclass overrides
public abstract class TaskObserver {
    public abstract void close();
}
