package unnamed;

import java.util.function.Supplier;

/**
 * Runs an asynchronous job (a supplier of its task) until it succeeds or maxAttempts attempts have
 * failed; then the success or the failure listener hears the outcome.
 */
public final class AsyncJobBuilder {
    private final Supplier<Task> job;
    public int maxAttempts = 1;
    public SuccessListener onSuccess;
    public FailureListener onFailure;

    private AsyncJobBuilder(Supplier<Task> job) {
        this.job = job;
    }

    public static AsyncJobBuilder of(Supplier<Task> job) {
        return new AsyncJobBuilder(job);
    }

    public void start() {
        attempt(1);
    }

    private void attempt(int attempt) {
        Task task = job.get();
        task.addOnSuccessListener(result -> {
            if (onSuccess != null) {
                onSuccess.onSuccess(result);
            }
        });
        task.addOnFailureListener(e -> {
            if (attempt < maxAttempts) {
                attempt(attempt + 1);
            } else if (onFailure != null) {
                onFailure.onFailure(e);
            }
        });
    }
}
