package unnamed;

/** Schedules the restore's sync tasks. */
public final class SyncTaskScheduler {
}
