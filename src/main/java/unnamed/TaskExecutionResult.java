package unnamed;

import android.os.PersistableBundle;

/**
 * What an onboarding task's execution watcher reports when the watched task ends (SuspendLambdaTask
 * kind 6): the requirement's result decoder, the requirement, when the task started, its result as a
 * bundle, and its metadata (null when it published none). guess: the first commit calls it
 * TaskResult, a name the tree gives the task's Success/Failure outcome.
 */
public final class TaskExecutionResult {
    public final Converter resultDecoder;
    public final TaskRequirement requirement;
    public final long startTime;
    public final PersistableBundle result;
    public final OnboardingMetadataStore metadata;

    public TaskExecutionResult(Converter resultDecoder, TaskRequirement requirement, long startTime,
            PersistableBundle result, OnboardingMetadataStore metadata) {
        this.resultDecoder = resultDecoder;
        this.requirement = requirement;
        this.startTime = startTime;
        this.result = result;
        this.metadata = metadata;
    }

    /** The result as the requirement reads it back from its bundle. */
    public final Object decodedResult() {
        return resultDecoder.convert(result);
    }

    @Override
    public final String toString() {
        return "TaskExecutionResult(requirement=" + requirement + ", startTime=" + startTime
                + ", result=" + result + ", metadata=" + metadata + ")";
    }
}
