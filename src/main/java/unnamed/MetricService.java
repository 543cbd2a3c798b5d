package unnamed;

/** One metric service of the performance monitor. */
public interface MetricService {
}
