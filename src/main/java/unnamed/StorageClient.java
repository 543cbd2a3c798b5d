package unnamed;

/**
 * The storage client that the storage syncer and the cache cleaner are built with (SwitchingProvider2);
 * its users only keep it.
 */
public interface StorageClient {
}
