package unnamed;

/**
 * The object graph's factory of the performance monitor's preferences, from an absent optional and
 * the context. No file shows what it builds, so get() throws IllegalStateException.
 */
public final class SharedPrefsFactory<T> implements Provider<T> {
    public SharedPrefsFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
