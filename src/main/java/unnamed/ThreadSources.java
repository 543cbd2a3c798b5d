package unnamed;

/** The default executor handle that ActivityComponent2 gives its handler factory (ThreadLauncher id 1). */
public final class ThreadSources {
    private ThreadSources() {}

    /** guess: the app's shared background pool, as the handle of its default thread source. */
    public static final ExecutorHandle defaultInstance = new ExecutorHandle(ExecutorFactory.BACKGROUND_EXECUTOR, null);
}
