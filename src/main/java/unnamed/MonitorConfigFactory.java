package unnamed;

/**
 * The object graph's factory of the monitor configuration, from the context, three absent
 * optionals and the absent lifecycle callbacks. No file shows what it builds, so get() throws
 * IllegalStateException.
 */
public final class MonitorConfigFactory<T> implements Provider<T> {
    public MonitorConfigFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, javax.inject.Provider<?> dependency3, javax.inject.Provider<?> dependency4, javax.inject.Provider<?> dependency5) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
