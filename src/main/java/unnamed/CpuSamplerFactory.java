package unnamed;

/**
 * The object graph's factory of the CPU sampler, from the sampling policy, CPU configuration and
 * context. No file shows what it builds, so get() throws IllegalStateException.
 */
public final class CpuSamplerFactory<T> implements Provider<T> {
    public CpuSamplerFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, javax.inject.Provider<?> dependency3) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
