package unnamed;

/**
 * A slot of the DI graph read as the OS-migration config (ProviderFactory2 kind 14). No file shows which binding fills it: the graph's
 * factories cast the slot to this type and call get()/a().
 */
public interface OsMigrationConfigProvider extends Provider<OsMigrationConfig> {
}
