package unnamed;

/** The onboarding task manager's defaults (TracedTaskScheduler): a Kotlin object. */
public final class TaskDefaults {
    public static final TaskDefaults INSTANCE = new TaskDefaults();

    private TaskDefaults() {
    }
}
