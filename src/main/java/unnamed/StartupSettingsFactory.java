package unnamed;

/**
 * The object graph's factory of the startup settings, from the startup configuration and the
 * context. No file shows what it builds, so get() throws IllegalStateException.
 */
public final class StartupSettingsFactory<T> implements Provider<T> {
    public StartupSettingsFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
