package unnamed;

import android.os.PersistableBundle;

/**
 * How one run of an onboarding task ended: the task's token, its {@link Success} or
 * {@link Failure}, and the result in the bundle form that the task manager hands to its clients.
 */
public final class TaskOutcome {
    public final TaskBundleHolder token;
    public final TaskResult result;
    public final PersistableBundle bundle;

    public TaskOutcome(TaskBundleHolder token, TaskResult result, PersistableBundle bundle) {
        this.token = token;
        this.result = result;
        this.bundle = bundle;
    }

    public boolean isSuccess() {
        return result instanceof Success;
    }

    @Override
    public String toString() {
        return "TaskOutcome(" + TokenNames.describe(token) + ", " + result + ")";
    }
}
