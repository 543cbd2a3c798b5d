package unnamed;

import java.util.concurrent.Executor;

/**
 * Records which startup-after-package-replaced listeners ran successfully for this version of the
 * app: rows of ListenerSuccessfulRuns in its database keyed by listener key and version code.
 * Listeners run on the background executor; the recording steps run on the executor.
 */
public final class ListenerRunStore {
    private final ScopeHandle database;
    public final long versionCode;
    public final Executor executor;
    public final Executor backgroundExecutor;

    public ListenerRunStore(ScopeHandle database, long versionCode, Executor executor, Executor backgroundExecutor) {
        this.database = database;
        this.versionCode = versionCode;
        this.executor = executor;
        this.backgroundExecutor = backgroundExecutor;
    }

    public final ScopeHandle database() {
        return database;
    }
}
