package unnamed;

/** What SwitchingProvider2 kind 2 builds from its account store, data source, network monitor, dispatcher and app state; the fourth slot is kept unresolved. */
public final class RestoreController {
    public final AccountStore accounts;
    public final DataSource source;
    public final NetworkMonitor monitor;
    public final TaskDispatcher dispatcher;
    public final Provider2 pending;
    public final AppState state;

    public RestoreController(AccountStore accounts, DataSource source, NetworkMonitor monitor, TaskDispatcher dispatcher,
            Provider2 pending, AppState state) {
        this.accounts = accounts;
        this.source = source;
        this.monitor = monitor;
        this.dispatcher = dispatcher;
        this.pending = pending;
        this.state = state;
    }
}
