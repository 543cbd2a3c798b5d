package unnamed;

/**
 * Provides the Application's context; see {@link ApplicationContextModule}. The graph makes this one, and callers cast
 * it to rpc, ContextProvider or AppContextProvider.
 */
public final class AppContextProvider extends ContextProvider {
    public AppContextProvider(AppContextModule module) {
        super(module);
    }
}
