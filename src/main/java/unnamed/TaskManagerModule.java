package unnamed;

/**
 * Holds one shared logger constant and nothing else.
 */
public final class TaskManagerModule {
    public static final Logger3 logger = Logger3.forName("com/google/android/apps/restore/tasks/RestoreTaskManagerModule");
}
