package unnamed;

/**
 * Factory in the proactive assistance activity graph (ProactiveAssistantComponent) over the content gateway,
 * the activity binding and the activity's source.
 * No file shows what it builds, so get() throws IllegalStateException.
 */
public final class SourceBinding<T> implements Provider<T> {
    private final javax.inject.Provider<?> contentGatewayProvider;
    private final javax.inject.Provider<?> activityBindingProvider;
    private final javax.inject.Provider<?> sourceProvider;

    public SourceBinding(javax.inject.Provider<?> contentGatewayProvider, javax.inject.Provider<?> activityBindingProvider, javax.inject.Provider<?> sourceProvider) {
        this.contentGatewayProvider = contentGatewayProvider;
        this.activityBindingProvider = activityBindingProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
