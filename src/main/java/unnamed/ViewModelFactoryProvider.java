package unnamed;

/**
 * Factory in the proactive assistance activity graph (ProactiveAssistantComponent) over the app context,
 * the repository holder, the app graph's id binding and the graph's preferences.
 * No file shows what it builds, so get() throws IllegalStateException.
 */
public final class ViewModelFactoryProvider<T> implements Provider<T> {
    private final javax.inject.Provider<?> contextProvider;
    private final javax.inject.Provider<?> repositoryHolder;
    private final javax.inject.Provider<?> idProvider;
    private final javax.inject.Provider<?> prefsProvider;

    public ViewModelFactoryProvider(javax.inject.Provider<?> contextProvider, javax.inject.Provider<?> repositoryHolder, javax.inject.Provider<?> idProvider, javax.inject.Provider<?> prefsProvider) {
        this.contextProvider = contextProvider;
        this.repositoryHolder = repositoryHolder;
        this.idProvider = idProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
