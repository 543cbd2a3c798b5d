package unnamed;

/** Decides from a random source whether the performance monitor samples an event. */
public final class SampleDecider {
}
