package unnamed;

/** The performance monitor's looper metric settings. */
public final class LooperMetricConfig {
}
