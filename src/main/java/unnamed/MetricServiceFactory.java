package unnamed;

/**
 * The object graph's factory of the metric services of nine dependencies (memory, battery, crash;
 * AppComponent's three; R8 merged them, the id and the typed null pick the overload). No file
 * shows what it builds, so get() throws IllegalStateException.
 */
public final class MetricServiceFactory<T> implements Provider<T> {
    public MetricServiceFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, javax.inject.Provider<?> dependency3, javax.inject.Provider<?> dependency4, javax.inject.Provider<?> dependency5, javax.inject.Provider<?> dependency6, javax.inject.Provider<?> dependency7, javax.inject.Provider<?> dependency8, javax.inject.Provider<?> dependency9) {
    }

    public MetricServiceFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, javax.inject.Provider<?> dependency3, javax.inject.Provider<?> dependency4, javax.inject.Provider<?> dependency5, javax.inject.Provider<?> dependency6, javax.inject.Provider<?> dependency7, javax.inject.Provider<?> dependency8, javax.inject.Provider<?> dependency9, int id) {
    }

    public MetricServiceFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, javax.inject.Provider<?> dependency3, javax.inject.Provider<?> dependency4, javax.inject.Provider<?> dependency5, javax.inject.Provider<?> dependency6, javax.inject.Provider<?> dependency7, javax.inject.Provider<?> dependency8, javax.inject.Provider<?> dependency9, int id, Object overload) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
