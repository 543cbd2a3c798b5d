package unnamed;

/**
 * A slot of the DI graph read as the setup companion's second dependency, its AccountStateHolder (ProviderFactory2 kind 1). No file shows which binding fills it: the graph's
 * factories cast the slot to this type and call get()/a().
 */
public interface AccountStateHolderProvider extends Provider<AccountStateHolder> {
}
