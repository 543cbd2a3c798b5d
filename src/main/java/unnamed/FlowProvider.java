package unnamed;

/**
 * A slot of the DI graph read as the setup companion's first dependency, its AccountClient (ProviderFactory2 kind 1, SetupCompanionController's AccountClient constructor). No file shows which binding fills it: the graph's
 * factories cast the slot to this type and call get()/a().
 */
public interface FlowProvider extends Provider<AccountClient> {
}
