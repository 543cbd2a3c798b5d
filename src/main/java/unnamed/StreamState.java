package unnamed;

/** The header of an animated image being parsed; a pooled parser state (PairState.stream) gets a fresh one each use. */
public final class StreamState {
}
