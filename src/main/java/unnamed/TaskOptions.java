package unnamed;

/** The task job options under the name DefaultArgsProvider reads them by. */
public final class TaskOptions {
    private TaskOptions() {
    }

    public static final TaskOption SHARED = TaskOption.SHARED;
}
