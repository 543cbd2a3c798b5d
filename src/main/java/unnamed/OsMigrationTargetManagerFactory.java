package unnamed;

/**
 * Creates OsMigrationTargetManager for the multi-transport service: the graph's providers are in
 * dependencies, and the service adds the per-session values (start time, resumability, state
 * tracker, setup clients) when it builds the manager.
 */
public final class OsMigrationTargetManagerFactory {
    public final OsMigrationDependencies dependencies;

    public OsMigrationTargetManagerFactory(OsMigrationDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
