package unnamed;

import java.util.Map;

/**
 * A store of rows over a backend (ProviderFactory3 kind 12). Its two providers are passed unresolved so the
 * store decides when to call them; nothing calls into it yet.
 */
public final class RowStore {
    // guess: kind 12 reads RowStore.INSTANCE into a local it never uses; the shared marker of the store
    public static final Object INSTANCE = new Object();

    public final RowStoreBackend backend;
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;
    public final Optional2 firstOption;
    public final RowStoreDefaults defaults;
    public final Map firstMap;
    public final Map secondMap;
    public final Optional2 secondOption;

    public RowStore(RowStoreBackend backend, Provider2 firstProvider, Provider2 secondProvider, Optional2 firstOption,
            RowStoreDefaults defaults, Map firstMap, Map secondMap, Optional2 secondOption) {
        this.backend = backend;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.firstOption = firstOption;
        this.defaults = defaults;
        this.firstMap = firstMap;
        this.secondMap = secondMap;
        this.secondOption = secondOption;
    }
}
