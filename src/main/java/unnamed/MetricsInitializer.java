package unnamed;

/** Starts the performance monitor from its listeners by type; BaseApplication.onCreate asks for it. */
public final class MetricsInitializer {
}
