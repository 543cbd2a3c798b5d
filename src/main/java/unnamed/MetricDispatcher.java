package unnamed;

/** Hands the performance monitor's recorded metrics on to its executor. */
public final class MetricDispatcher {
}
