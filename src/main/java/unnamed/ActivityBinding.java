package unnamed;

/**
 * Factory over the activity provider in the proactive assistance activity graph (ProactiveAssistantComponent);
 * its id picks what it builds from the activity.
 * No file shows what it builds, so get() throws IllegalStateException.
 */
public final class ActivityBinding<T> implements Provider<T> {
    private final javax.inject.Provider<?> activityProvider;
    private final int id;

    public ActivityBinding(javax.inject.Provider<?> activityProvider, int id) {
        this.activityProvider = activityProvider;
        this.id = id;
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
