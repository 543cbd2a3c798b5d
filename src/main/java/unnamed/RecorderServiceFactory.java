package unnamed;

/**
 * The object graph's factory of the trace and package metric services (R8 merged them; the id
 * picks one). No file shows what it builds, so get() throws IllegalStateException.
 */
public final class RecorderServiceFactory<T> implements Provider<T> {
    public RecorderServiceFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, javax.inject.Provider<?> dependency3, javax.inject.Provider<?> dependency4, javax.inject.Provider<?> dependency5, javax.inject.Provider<?> dependency6) {
    }

    public RecorderServiceFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, javax.inject.Provider<?> dependency3, javax.inject.Provider<?> dependency4, javax.inject.Provider<?> dependency5, javax.inject.Provider<?> dependency6, int id) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
