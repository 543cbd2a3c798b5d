package unnamed;

/**
 * The object graph's factory of the CPU and storage metric services (R8 merged them; the id and
 * the typed null pick the overload). No file shows what it builds, so get() throws
 * IllegalStateException.
 */
public final class ServiceAssemblyFactory<T> implements Provider<T> {
    public ServiceAssemblyFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, javax.inject.Provider<?> dependency3, javax.inject.Provider<?> dependency4, javax.inject.Provider<?> dependency5, javax.inject.Provider<?> dependency6, javax.inject.Provider<?> dependency7) {
    }

    public ServiceAssemblyFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, javax.inject.Provider<?> dependency3, javax.inject.Provider<?> dependency4, javax.inject.Provider<?> dependency5, javax.inject.Provider<?> dependency6, javax.inject.Provider<?> dependency7, int id) {
    }

    public ServiceAssemblyFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, javax.inject.Provider<?> dependency3, javax.inject.Provider<?> dependency4, javax.inject.Provider<?> dependency5, javax.inject.Provider<?> dependency6, javax.inject.Provider<?> dependency7, int id, Object overload) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
