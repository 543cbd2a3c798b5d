package unnamed;

/**
 * The object graph's factory of the optional trace recorder, from the trace configurations and the
 * trace service. No file shows what it builds, so get() throws IllegalStateException.
 */
public final class TraceRecorderFactory<T> implements Provider<T> {
    public TraceRecorderFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, javax.inject.Provider<?> dependency3) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
