package unnamed;

/**
 * The object graph's factory of a service's lifecycle, from the service. No file shows what it
 * builds, so get() throws IllegalStateException.
 */
public final class ServiceLifecycleFactory<T> implements Provider<T> {
    public ServiceLifecycleFactory(javax.inject.Provider<?> dependency1) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
