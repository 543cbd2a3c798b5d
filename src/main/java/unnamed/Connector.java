package unnamed;

/**
 * Hands a binding of the app graph on as it is, unresolved: the activity graph reads the flag client
 * through it (AppComponent.getJobHolder, getScopeProvider) and resolves it when a flag is read.
 */
public final class Connector {
    public final Provider2 provider;

    public Connector(Provider2 provider) {
        this.provider = provider;
    }
}
