package unnamed;

/**
 * The object graph's factory of the timer metric service. No file shows what it builds, so get()
 * throws IllegalStateException.
 */
public final class TimerServiceFactory<T> implements Provider<T> {
    public TimerServiceFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, javax.inject.Provider<?> dependency3, javax.inject.Provider<?> dependency4, javax.inject.Provider<?> dependency5) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
