package unnamed;

/**
 * The object graph's factory of the thread pool, from the absent thread configuration. No file
 * shows what it builds, so get() throws IllegalStateException.
 */
public final class ThreadPoolFactory<T> implements Provider<T> {
    public ThreadPoolFactory(javax.inject.Provider<?> dependency1) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
