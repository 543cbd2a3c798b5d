// Stand-in for the DI library's runner of the startup listeners after a package update, which keeps
// in a SQLite table (ListenerSuccessfulRuns) which listeners already ran at an app version: the
// members its callbacks (BranchFunction 9-12, TaskFunction 13-14) read. It waits in pending/ for the table's row
// stream (RowStream), which is not in the build yet.
package unnamed;

import java.util.concurrent.Executor;

public class StartupRunner {
    /** The database that holds the listeners' successful runs. */
    public interface Database {
        RowStream query(ContentGateway query);

        /** Runs one statement (built by BackupUtil.createConfig) and completes with its outcome. */
        PendingResult3 execute(ContentGateway statement);
    }

    public final Logger loggerSupplier =
            Logger.forClass("com/google/apps/tiktok/inject/StartupAfterPackageReplacedWithRetryRunner");
    /** The app version the runs are recorded for. */
    public final long versionCode;
    public final Executor executor;
    /** The executor the listeners themselves run on (TaskFunction 14). */
    public final Executor backgroundExecutor;
    private final Database database;

    public StartupRunner(long versionCode, Executor executor, Executor backgroundExecutor, Database database) {
        this.versionCode = versionCode;
        this.executor = executor;
        this.backgroundExecutor = backgroundExecutor;
        this.database = database;
    }

    public Database database() {
        return database;
    }
}
