package unnamed;

/**
 * The object graph's factory of the app data manager, from the context, the authorization store,
 * the lazy dependency and the device information. No file shows what it builds, so get() throws
 * IllegalStateException.
 */
public final class AppDataManagerFactory<T> implements Provider<T> {
    public AppDataManagerFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, javax.inject.Provider<?> dependency3, javax.inject.Provider<?> dependency4) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
