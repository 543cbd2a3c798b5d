package unnamed;

/**
 * The object graph's factory of a service's settings, from the app context, the context, an app
 * flag and the settings store (ServiceComponent2). No file shows what it builds, so get() throws
 * IllegalStateException.
 */
public final class SettingsFactory<T> implements Provider<T> {
    public SettingsFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, javax.inject.Provider<?> dependency3, javax.inject.Provider<?> dependency4) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
