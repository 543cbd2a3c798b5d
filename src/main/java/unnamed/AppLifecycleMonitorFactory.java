package unnamed;

/**
 * The object graph's factory of the activity lifecycle monitor, from the context and an empty map.
 * No file shows what it builds, so get() throws IllegalStateException.
 */
public final class AppLifecycleMonitorFactory<T> implements Provider<T> {
    public AppLifecycleMonitorFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
