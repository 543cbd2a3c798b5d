package unnamed;

/**
 * The object graph's factory of whether jank metrics are on, from an absent optional and a cached
 * flag. No file shows what it builds, so get() throws IllegalStateException.
 */
public final class JankEnabledFactory<T> implements Provider<T> {
    public JankEnabledFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
