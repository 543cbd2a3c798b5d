package unnamed;

/**
 * The activity-level source binding that the activity graphs (ActivityComponent,
 * ProactiveAssistantComponent) are built with and hand on: a provider of the activity's scoped
 * value, read with get().
 */
public interface Source<T> extends Provider<T> {
}
