package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs the onboarding task manager's tasks (TracedTaskScheduler; the scheduler's TaskRunner, a name
 * that the built TaskRunner, a Runnable over kinds, does not fit): its flags, the owner of the
 * tasks' state and the scope they run in.
 */
public final class TaskJobRunner {
    public final FeatureFlags flags;
    public final ContinuationOwner owner;
    public final CoroutineScope scope;

    public TaskJobRunner(FeatureFlags flags, ContinuationOwner owner, CoroutineScope scope) {
        this.flags = flags;
        this.owner = owner;
        this.scope = scope;
    }
}
