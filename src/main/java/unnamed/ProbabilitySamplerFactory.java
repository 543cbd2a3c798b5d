package unnamed;

/**
 * The object graph's factory of the probability sampler, from the random source. No file shows
 * what it builds, so get() throws IllegalStateException.
 */
public final class ProbabilitySamplerFactory<T> implements Provider<T> {
    public ProbabilitySamplerFactory(javax.inject.Provider<?> dependency1) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
