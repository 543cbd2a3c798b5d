package unnamed;

/**
 * The object graph's factory of the network metric service. No file shows what it builds, so get()
 * throws IllegalStateException.
 */
public final class NetworkServiceFactory<T> implements Provider<T> {
    public NetworkServiceFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, javax.inject.Provider<?> dependency3, javax.inject.Provider<?> dependency4, javax.inject.Provider<?> dependency5, javax.inject.Provider<?> dependency6, javax.inject.Provider<?> dependency7, javax.inject.Provider<?> dependency8) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
