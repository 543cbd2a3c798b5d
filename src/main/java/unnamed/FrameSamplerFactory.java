package unnamed;

/**
 * The object graph's factory of the frame sampler, from the sampling policy. No file shows what it
 * builds, so get() throws IllegalStateException.
 */
public final class FrameSamplerFactory<T> implements Provider<T> {
    public FrameSamplerFactory(javax.inject.Provider<?> dependency1) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
