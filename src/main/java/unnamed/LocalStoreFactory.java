package unnamed;

/**
 * The object graph's factory of the memory service's local store, from the context. No file shows
 * what it builds, so get() throws IllegalStateException.
 */
public final class LocalStoreFactory<T> implements Provider<T> {
    public LocalStoreFactory(javax.inject.Provider<?> dependency1) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
