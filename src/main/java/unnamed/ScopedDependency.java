package unnamed;

/**
 * The dependency that the device- and UI-scoped configuration tasks hand to their dependency
 * callbacks; provided by the component graph.
 */
public interface ScopedDependency {}
