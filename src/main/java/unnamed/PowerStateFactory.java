package unnamed;

/**
 * The object graph's factory of the power state, from the context. No file shows what it builds,
 * so get() throws IllegalStateException.
 */
public final class PowerStateFactory<T> implements Provider<T> {
    public PowerStateFactory(javax.inject.Provider<?> dependency1) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
