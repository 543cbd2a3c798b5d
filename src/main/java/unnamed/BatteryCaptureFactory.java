package unnamed;

/**
 * The object graph's factory of the battery capture, from the process name, power state, sampling
 * policy and battery configuration. No file shows what it builds, so get() throws
 * IllegalStateException.
 */
public final class BatteryCaptureFactory<T> implements Provider<T> {
    public BatteryCaptureFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, javax.inject.Provider<?> dependency3, javax.inject.Provider<?> dependency4) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
