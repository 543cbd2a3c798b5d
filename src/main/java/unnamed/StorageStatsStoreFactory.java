package unnamed;

/**
 * The object graph's factory of the storage statistics store, from the context, sampling policy
 * and preferences. No file shows what it builds, so get() throws IllegalStateException.
 */
public final class StorageStatsStoreFactory<T> implements Provider<T> {
    public StorageStatsStoreFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, javax.inject.Provider<?> dependency3) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
