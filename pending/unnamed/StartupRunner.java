// Stand-in for the DI library's runner of the startup listeners after a package update, which keeps
// in a SQLite table (ListenerSuccessfulRuns) which listeners already ran at an app version: the
// members its callbacks (BranchFunction 9-12) read. It waits in pending/ for the table's row
// stream (RowStream), which is not in the build yet.
package unnamed;

import java.util.concurrent.Executor;

public class StartupRunner {
    /** The database that holds the listeners' successful runs. */
    public interface Database {
        RowStream query(ContentGateway query);
    }

    public final Logger loggerSupplier =
            Logger.forClass("com/google/apps/tiktok/inject/StartupAfterPackageReplacedWithRetryRunner");
    /** The app version the runs are recorded for. */
    public final long versionCode;
    public final Executor executor;
    private final Database database;

    public StartupRunner(long versionCode, Executor executor, Database database) {
        this.versionCode = versionCode;
        this.executor = executor;
        this.database = database;
    }

    public Database database() {
        return database;
    }
}
