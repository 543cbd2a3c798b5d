package unnamed;

import android.content.Context;

/**
 * guess: the client that ProviderFactory kind 12 builds (which nothing constructs) for the "common"
 * settings cache, written from that one call: the application context, the cache name, a clock, two
 * context-built helpers, the contracts helper and an optional executor, kept as handed in.
 */
public final class FacsServiceClient {
    public final Context context;
    public final String name;
    public final CollectionUtils clock;
    public final RestoreChoicesBuilder first;
    public final AccountContracts contracts;
    public final RestoreChoicesBuilder second;
    public final Optional2 executor;

    public FacsServiceClient(Context context, String name, CollectionUtils clock, RestoreChoicesBuilder first, AccountContracts contracts, RestoreChoicesBuilder second, Optional2 executor) {
        this.context = context;
        this.name = name;
        this.clock = clock;
        this.first = first;
        this.contracts = contracts;
        this.second = second;
        this.executor = executor;
    }
}
