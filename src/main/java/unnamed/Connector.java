package unnamed;

/**
 * Hands a binding of the app graph on as it is, unresolved: the activity graph reads the flag client
 * through it (AppComponent.getJobHolder, getScopeProvider) and resolves it when a flag is read.
 */
public final class Connector {
    public final Provider2 provider;
    /** The element that a request stream hands on (SuspendTask3 kind 14 sends it on the call). */
    // guess: the second role of this name in the first commit (a collected request held for sending).
    public Object value;

    public Connector(Provider2 provider) {
        this.provider = provider;
    }
}
