package unnamed;

/**
 * The object graph's factory of an activity component's cache, from its provider registry (R8
 * merged such factories; the id picks one). No file shows what it builds, so get() throws
 * IllegalStateException.
 */
public final class ProviderAdapter<T> implements Provider<T> {
    public ProviderAdapter(javax.inject.Provider<?> dependency1, int id) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
