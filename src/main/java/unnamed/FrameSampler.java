package unnamed;

/** Samples frames for the performance monitor's jank service. */
public final class FrameSampler {
}
