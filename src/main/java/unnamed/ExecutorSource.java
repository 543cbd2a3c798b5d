package unnamed;

/** The performance monitor's source of executors. */
public final class ExecutorSource {
}
