package unnamed;

/**
 * Factory of the flags of the proactive assistance activity graph (ProactiveAssistantComponent) over the app graph's tick provider.
 * No file shows what it builds, so get() throws IllegalStateException.
 */
public final class FlagsProvider<T> implements Provider<T> {
    private final javax.inject.Provider<?> tickProvider;

    public FlagsProvider(javax.inject.Provider<?> tickProvider) {
        this.tickProvider = tickProvider;
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
