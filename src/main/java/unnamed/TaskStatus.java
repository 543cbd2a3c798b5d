// Written this session: the status of one onboarding task, which the task manager service
// sends to its listeners over binder as a Parcelable.
package unnamed;

import android.os.Parcelable;

public abstract class TaskStatus implements Parcelable {

    /** True once the task has ended, with a result or a failure. */
    public abstract boolean isComplete();

    /** How the task ended; null while it has not. */
    public abstract TaskResult getResult();
}
