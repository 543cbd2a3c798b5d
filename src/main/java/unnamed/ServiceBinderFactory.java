package unnamed;

/**
 * Factory in the proactive assistance activity graph (ProactiveAssistantComponent) over the activity's
 * source; the id picks what it builds (13 there).
 * No file shows what it builds, so get() throws IllegalStateException.
 */
public final class ServiceBinderFactory<T> implements Provider<T> {
    private final javax.inject.Provider<?> sourceProvider;
    private final int id;

    public ServiceBinderFactory(javax.inject.Provider<?> sourceProvider, int id) {
        this.sourceProvider = sourceProvider;
        this.id = id;
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
