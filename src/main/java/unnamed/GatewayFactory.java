package unnamed;

/**
 * Factory in the proactive assistance activity graph (ProactiveAssistantComponent) over the app graph's
 * gateway binding (the nav entry state that its peers read).
 * No file shows what it builds, so get() throws IllegalStateException.
 */
public final class GatewayFactory<T> implements Provider<T> {
    private final javax.inject.Provider<?> gatewayProvider;

    public GatewayFactory(javax.inject.Provider<?> gatewayProvider) {
        this.gatewayProvider = gatewayProvider;
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
