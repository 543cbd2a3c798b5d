package unnamed;

/**
 * The object graph's factory of the logging dispatcher, from the logging set. No file shows what
 * it builds, so get() throws IllegalStateException.
 */
public final class LoggingDispatcherFactory<T> implements Provider<T> {
    public LoggingDispatcherFactory(javax.inject.Provider<?> dependency1) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
