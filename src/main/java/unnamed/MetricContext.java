package unnamed;

/** What every metric service of the performance monitor shares: schedule, session, recording state, dispatcher, session configuration and timing registry. */
public final class MetricContext {
}
