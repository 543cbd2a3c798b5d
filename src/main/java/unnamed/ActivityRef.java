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

    /** The reference to activity that an activity's helper keeps (ProactiveAssistanceBindings.getActivityRef). */
    public static ActivityRef of(android.app.Activity activity) {
        return new ActivityRef(SingletonProviders.createNullable(activity));
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
