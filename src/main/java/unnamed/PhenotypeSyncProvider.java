package unnamed;

/**
 * A slot of the DI graph read as the phenotype sync helper (ProviderFactory2 kind 3). No file shows which binding fills it: the graph's
 * factories cast the slot to this type and call get()/a().
 */
public interface PhenotypeSyncProvider extends Provider<PhenotypeSyncHelper> {
}
