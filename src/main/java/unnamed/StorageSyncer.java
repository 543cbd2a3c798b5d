package unnamed;

import java.util.concurrent.Executor;

/** What SwitchingProvider2 kind 8 builds: the storage client, the timer, the executor and two lazy dependencies. */
public final class StorageSyncer {
    public final StorageClient client;
    public final SystemTimer timer;
    public final Executor executor;
    public final DaggerLazy firstLazy;
    public final DaggerLazy secondLazy;

    public StorageSyncer(StorageClient client, SystemTimer timer, Executor executor, DaggerLazy firstLazy, DaggerLazy secondLazy) {
        this.client = client;
        this.timer = timer;
        this.executor = executor;
        this.firstLazy = firstLazy;
        this.secondLazy = secondLazy;
    }
}
