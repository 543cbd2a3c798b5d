package unnamed;

/** Turns the onboarding task manager's outcomes and task states into task results. */
public final class TaskResults {
    private TaskResults() {
    }

    /** The outcome of a task that failed with the given error. */
    public static TaskOutcome failure(TaskBundleHolder token, Throwable error) {
        return new TaskOutcome(token, new Failure(error, 0), new android.os.PersistableBundle());
    }

    public static TaskResult toResult(TaskOutcome outcome) {
        return outcome.result;
    }

    /** A task's result; a task that has not ended yet gives a failure saying so. */
    public static TaskResult toResult(TaskState state) {
        TaskResult result = state.getResult();
        if (result == null) {
            return new Failure(new IllegalStateException("Task " + TokenNames.describe(state.token) + " is not complete"), 0);
        }
        return result;
    }

    /** A task that has already succeeded with the given result. */
    public static Task completed(Object result) {
        return TasksClientBuilder.w(result);
    }
}
