package unnamed;

/**
 * Factory of the reference to the activity of the proactive assistance activity graph (ProactiveAssistantComponent),
 * over its activity provider.
 * No file shows what it builds, so get() throws IllegalStateException.
 */
public final class ActivityRef<T> implements Provider<T> {
    private final javax.inject.Provider<?> activityProvider;

    public ActivityRef(javax.inject.Provider<?> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
