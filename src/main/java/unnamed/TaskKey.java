package unnamed;

import java.util.Objects;

/** The key under which the task manager keeps one task's state and metadata flow: its token. */
public final class TaskKey {
    public final TaskBundleHolder token;

    public TaskKey(TaskBundleHolder token) {
        this.token = token;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TaskKey && Objects.equals(token, ((TaskKey) other).token);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(token);
    }

    @Override
    public String toString() {
        return "TaskKey(" + TokenNames.describe(token) + ")";
    }
}
