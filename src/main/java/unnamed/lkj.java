package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * A sync task, under the code's obfuscated name, that BackupDialogPeer.createSyncTask builds from its
 * providers. guess: no file shows its work; it holds what the factory hands it.
 */
public final class lkj {
    public final lkh logger;
    public final Provider backupProvider;
    public final lhd tracer;
    public final hhx coroutineScope;
    public final Provider host;
    public final Executor executor;
    public final DaggerLazy lazyProvider;
    public final Provider provider;

    public lkj(lkh logger, Provider backupProvider, lhd tracer, hhx coroutineScope, Provider host, Executor executor, DaggerLazy lazyProvider, Provider provider) {
        this.logger = logger;
        this.backupProvider = backupProvider;
        this.tracer = tracer;
        this.coroutineScope = coroutineScope;
        this.host = host;
        this.executor = executor;
        this.lazyProvider = lazyProvider;
        this.provider = provider;
    }
}
