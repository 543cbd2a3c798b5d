package unnamed;

/**
 * A component that hands out some of its entry points as objects of their own: entry points that
 * declare one method name with different return types cannot all be implemented by one class, so
 * the component returns, for each such entry point, an object that calls its own method for it.
 */
public interface EntryPointSource {
    /** The given entry point over this component, or null when the component has none of that type. */
    <T> T asEntryPoint(Class<T> entryPoint);
}
