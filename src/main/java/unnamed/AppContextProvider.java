package unnamed;

/** Provides the Application's context; see {@link rpc}. */
public final class AppContextProvider extends rpc {
    public AppContextProvider(AppContextModule module) {
        super(module);
    }
}
