package unnamed;

/** The performance monitor's sampling policy. */
public final class SamplingPolicy {
}
