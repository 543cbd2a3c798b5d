package unnamed;

/**
 * A Kotlin object that the onboarding task manager's registry and starter each take twice
 * (TracedTaskScheduler; the scheduler's ResourceResultCounts.INSTANCE, a name that the built
 * ResourceResultCounts, a value type of three counts, does not fit).
 */
public final class TaskCounters {
    public static final TaskCounters INSTANCE = new TaskCounters();

    private TaskCounters() {
    }
}
