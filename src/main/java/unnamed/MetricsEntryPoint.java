package unnamed;

/** The metrics entry point of the app's component (RestoreComponentBase); nothing calls a member through this type yet. */
public interface MetricsEntryPoint {
}
