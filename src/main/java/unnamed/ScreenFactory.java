package unnamed;

/**
 * Factory of the proactive assistance screens (ProactiveAssistantComponent) over the proactive factory and the activity
 * reference; the id picks what it builds.
 * No file shows what it builds, so get() throws IllegalStateException.
 */
public final class ScreenFactory<T> implements Provider<T> {
    private final javax.inject.Provider<?> proactiveFactoryProvider;
    private final javax.inject.Provider<?> activityRefProvider;
    private final int id;

    public ScreenFactory(javax.inject.Provider<?> proactiveFactoryProvider, javax.inject.Provider<?> activityRefProvider, int id) {
        this.proactiveFactoryProvider = proactiveFactoryProvider;
        this.activityRefProvider = activityRefProvider;
        this.id = id;
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
