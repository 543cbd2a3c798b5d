package unnamed;

/** Receives the result of a task whose state a client asked the onboarding task manager for. */
public interface StatusCallback {
    void onStatus(TaskResult result);
}
