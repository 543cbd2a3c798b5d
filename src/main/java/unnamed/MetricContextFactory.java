package unnamed;

/**
 * The object graph's factory of the metric context, from the schedule, session, recording state,
 * dispatcher, session configuration and timing registry. No file shows what it builds, so get()
 * throws IllegalStateException.
 */
public final class MetricContextFactory<T> implements Provider<T> {
    public MetricContextFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, javax.inject.Provider<?> dependency3, javax.inject.Provider<?> dependency4, javax.inject.Provider<?> dependency5, javax.inject.Provider<?> dependency6) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
