package unnamed;

/**
 * The loader that ProviderFactory2 kind 14 provides: built from the graph's dispatchers, logger and
 * OS-migration config, and marked started when the graph's optional switch holds true. (The first
 * commit names it ResourceLoader there, a name the tree gives the merged lambdas.)
 * guess: no file holds this class; written from its one caller, which sets only started.
 */
public final class OsMigrationConfigLoader {
    public final DispatcherProvider dispatchers;
    public final LoggerSource logger;
    public final OsMigrationConfig config;
    /** Set by the graph when the optional switch holds true. */
    public boolean started;

    public OsMigrationConfigLoader(DispatcherProvider dispatchers, LoggerSource logger, OsMigrationConfig config) {
        this.dispatchers = dispatchers;
        this.logger = logger;
        this.config = config;
    }
}
