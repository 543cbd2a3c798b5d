package unnamed;

/** The default configuration that RestoreTaskManagerModule.provideBinder (ProviderFactory2 kind 13) gives the binder (TracedTaskScheduler). */
public final class TaskBinderDefaults {
    public static final TaskBinderConfig config = new TaskBinderConfig();

    private TaskBinderDefaults() {
    }
}
