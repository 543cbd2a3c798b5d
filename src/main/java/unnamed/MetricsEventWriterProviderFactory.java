package unnamed;

/** guess: the injected provider of the metrics writer that PhenotypeSyncImpl logs to (PhenotypeSyncImplFactory reads it). */
public interface MetricsEventWriterProviderFactory extends Provider2<MetricsEventWriter> {
}
