package unnamed;

/**
 * The object graph's factory of the dispatch and batch metric services (R8 merged them; the id and
 * the typed null pick the overload). No file shows what it builds, so get() throws
 * IllegalStateException.
 */
public final class DispatchMetricServiceFactory<T> implements Provider<T> {
    public DispatchMetricServiceFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, javax.inject.Provider<?> dependency3, javax.inject.Provider<?> dependency4, javax.inject.Provider<?> dependency5, int id) {
    }

    public DispatchMetricServiceFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, javax.inject.Provider<?> dependency3, javax.inject.Provider<?> dependency4, javax.inject.Provider<?> dependency5, int id, Object overload) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
