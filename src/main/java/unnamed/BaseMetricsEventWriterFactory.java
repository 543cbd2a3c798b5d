package unnamed;

/** A provider of the base metrics writer that ConfigProviderFactory wraps. */
// guess: written from ConfigProviderFactory, its one user, which casts its source to it and reads a()
public interface BaseMetricsEventWriterFactory extends Provider2<MetricsEventWriter> {
}
