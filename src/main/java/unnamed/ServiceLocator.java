package unnamed;

/**
 * Factory of ActivityComponent2's store over its executor and the activity graph's flag binding.
 * No file shows what it builds, so get() throws IllegalStateException.
 */
public final class ServiceLocator<T> implements Provider<T> {
    private final javax.inject.Provider<?> executorProvider;
    private final javax.inject.Provider<?> flagProvider;

    public ServiceLocator(javax.inject.Provider<?> executorProvider, javax.inject.Provider<?> flagProvider) {
        this.executorProvider = executorProvider;
        this.flagProvider = flagProvider;
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
