package unnamed;

/**
 * The object graph's factory of the startup metric service. No file shows what it builds, so get()
 * throws IllegalStateException.
 */
public final class StartupServiceFactory<T> implements Provider<T> {
    public StartupServiceFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, javax.inject.Provider<?> dependency3, javax.inject.Provider<?> dependency4, javax.inject.Provider<?> dependency5, javax.inject.Provider<?> dependency6, javax.inject.Provider<?> dependency7, javax.inject.Provider<?> dependency8, javax.inject.Provider<?> dependency9, javax.inject.Provider<?> dependency10, javax.inject.Provider<?> dependency11) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
