package unnamed;

/** guess: the injected provider of the flag sync client that PhenotypeSyncImpl uses (PhenotypeSyncImplFactory reads it). */
public interface SyncClientProvider extends Provider2<PhenotypeSyncClient> {
}
