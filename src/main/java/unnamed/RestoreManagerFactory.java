package unnamed;

/**
 * The object graph's factory of the RestoreManager, from the context, sync scheduler and restore
 * session. No file shows what it builds, so get() throws IllegalStateException.
 */
public final class RestoreManagerFactory<T> implements Provider<T> {
    public RestoreManagerFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, javax.inject.Provider<?> dependency3) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
