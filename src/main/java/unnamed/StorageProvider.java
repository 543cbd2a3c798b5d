package unnamed;

/**
 * Entry point of the app component that Preconditions.getStorageComponents hands out: i() gives the
 * PZR holder that the storage-backed executor is built on.
 */
public interface StorageProvider {
    PzrHolder i();
}
