package unnamed;

/** Provides the Application's context; see {@link rpc}. */
public class ContextProvider extends rpc {
    public ContextProvider(AppContextModule module) {
        super(module);
    }
}
