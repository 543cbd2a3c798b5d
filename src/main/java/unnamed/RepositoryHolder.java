package unnamed;

/**
 * Factory in the proactive assistance activity graph (ProactiveAssistantComponent) over its repository provider.
 * No file shows what it builds, so get() throws IllegalStateException.
 */
public final class RepositoryHolder<T> implements Provider<T> {
    private final javax.inject.Provider<?> repositoryProvider;

    public RepositoryHolder(javax.inject.Provider<?> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
