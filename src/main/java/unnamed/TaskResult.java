package unnamed;

/** How an onboarding task ended: {@link Success} with its result, or {@link Failure} with its reason. */
public abstract class TaskResult {
    protected TaskResult() {
    }
}
