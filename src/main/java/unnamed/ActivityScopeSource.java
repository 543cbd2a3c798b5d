package unnamed;

/** Source of activity-scoped components, implemented by the app's component (RestoreComponentBase). */
public interface ActivityScopeSource {
    /** A new builder of the activities' components, tied to this component. */
    Object activityComponentBuilder();
}
