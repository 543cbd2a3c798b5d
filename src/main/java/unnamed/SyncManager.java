package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** What SwitchingProvider2 kind 1 builds: its executor, client, state store and scope, with an on/off and a long setting. */
public final class SyncManager {
    public final TaskExecutor executor;
    public final ClientHandle client;
    public final StateStore store;
    public final CoroutineScope scope;
    public final boolean enabled;
    public final long value;

    public SyncManager(TaskExecutor executor, ClientHandle client, StateStore store, CoroutineScope scope,
            boolean enabled, long value) {
        this.executor = executor;
        this.client = client;
        this.store = store;
        this.scope = scope;
        this.enabled = enabled;
        this.value = value;
    }
}
