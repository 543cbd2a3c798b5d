package unnamed;

/**
 * The performance monitor's process-state values as AppComponent names them (its thread pool
 * chain; RestoreComponent's graph calls the same bindings process details, process monitor and
 * foreground tracker). No file shows their members.
 */
public final class ThreadPool {
}
