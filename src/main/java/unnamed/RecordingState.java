package unnamed;

/** The performance monitor's recording state. */
public final class RecordingState {
}
