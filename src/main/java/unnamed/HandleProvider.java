package unnamed;

/**
 * Factory in the proactive assistance activity graph (ProactiveAssistantComponent) over its activity binding.
 * No file shows what it builds, so get() throws IllegalStateException.
 */
public final class HandleProvider<T> implements Provider<T> {
    private final javax.inject.Provider<?> activityBindingProvider;

    public HandleProvider(javax.inject.Provider<?> activityBindingProvider) {
        this.activityBindingProvider = activityBindingProvider;
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
