package unnamed;

/** Source of activity-scoped components, implemented by the app's component (RestoreComponentBase); nothing calls a member through this type yet. */
public interface ActivityScopeSource {
}
