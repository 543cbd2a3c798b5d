package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Runs a restore task for MigrationManager (ResumableTask case 12) and is handed to the app
 * fetcher with the fetch settings (case 7).
 */
public final class RestoreTaskRunner {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager");

    /** Suspending run of one task; the runner has no work of its own, so it completes at once. */
    // guess: no file shows a task's steps; the call is logged and completes with Unit
    public Object run(NamedRestoreTask task, Continuation continuation) {
        ((LogBuilder) logger.c().l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager",
                "runTask", 0, "MigrationManager.kt")).y("Running restore task %s", task);
        return Unit.INSTANCE;
    }
}
