package unnamed;

/** Logs a snapshot of the performance monitor's timing registry. */
public final class TimingLogger {
}
