package unnamed;

/**
 * The object graph's factory of the scopes of services and view models, from two dependencies (R8
 * merged them; the id and the typed null pick the overload). No file shows what it builds, so
 * get() throws IllegalStateException.
 */
public final class DualDependencyFactory<T> implements Provider<T> {
    public DualDependencyFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, int id, Object overload) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
