package unnamed;

/** Told before each retry of a failed attempt (ExportExecutor); retryCount counts earlier retries. */
public interface RetryListener {
    void onRetry(Throwable throwable, int retryCount);
}
