package unnamed;

/**
 * The object graph's factory of a service's dependency (R8 merged such factories; the id and the
 * typed null pick the overload). No file shows what it builds, so get() throws
 * IllegalStateException.
 */
public final class ServiceDependencyFactory<T> implements Provider<T> {
    public ServiceDependencyFactory(javax.inject.Provider<?> dependency1, int id, Object overload) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
