// Written for the build: the status of one onboarding task, which the task manager service
// sends to its listeners over binder as a Parcelable.
package unnamed;

import android.os.Parcelable;

public abstract class TaskStatus implements Parcelable {

    /** True once the task has ended, with a result or a failure. */
    public abstract boolean isComplete();

    /** How the task ended; null while it has not. */
    public abstract TaskResult getResult();

    // guess: ServiceCoroutine kind 7 (which no file creates) waits on the status with an action;
    // what it waits for is in no file, so the wait fails, naming this gap
    public Object awaitStatus(Object action, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("TaskStatus.awaitStatus: what it waits for is in no file");
    }
}
