package unnamed;

/**
 * Factory of the proactive assistance handle (ProactiveAssistantComponent) over the activity's source.
 * No file shows what it builds, so get() throws IllegalStateException.
 */
public final class ProactiveFactory<T> implements Provider<T> {
    private final javax.inject.Provider<?> sourceProvider;

    public ProactiveFactory(javax.inject.Provider<?> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    /** The activity's handle on its source (ProactiveAssistantComponent.createProactiveHandle). */
    public static ProactiveHandle handleFor(Source<?> source) {
        return new ProactiveHandle(source);
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
