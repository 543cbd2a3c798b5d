package unnamed;

/** The storage under a RowStore (ProviderFactory3 kind 12); no file calls a member. */
public interface RowStoreBackend {
}
