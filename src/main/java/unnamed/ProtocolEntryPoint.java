package unnamed;

/** What AbstractProtocol takes from the app's component: the metrics writer its migration-state reports go to. */
public interface ProtocolEntryPoint {
    MetricsEventWriter getMetricsScribe();
}
