package unnamed;

/** The performance monitor's sampled metric settings. */
public final class SampledMetricConfig {
}
