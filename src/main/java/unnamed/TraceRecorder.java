package unnamed;

/** Records the performance monitor's traces. */
public final class TraceRecorder {
}
