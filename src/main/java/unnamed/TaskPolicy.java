package unnamed;

import java.util.function.Supplier;

/** The onboarding task manager's policy (TracedTaskScheduler): its context and its own flags. */
public final class TaskPolicy {
    public final Supplier context;
    public final FeatureFlags flags;

    public TaskPolicy(Supplier context, FeatureFlags flags) {
        this.context = context;
        this.flags = flags;
    }
}
