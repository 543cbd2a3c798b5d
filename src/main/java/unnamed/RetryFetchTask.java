/*
 * Runnable passed to RetryScheduler.scheduleRetry that calls requestApk again with the same policy, so the
 * retry budget carries over between attempts.
 */
package unnamed;

/** Retries the APK result fetch. */
public final class RetryFetchTask implements Runnable {
  public final ResultFetchCallback callback;
  public final RetryScheduler job;

  public RetryFetchTask(
      ResultFetchCallback callback, RetryScheduler job) {
    this.callback = callback;
    this.job = job;
  }

  @Override
  public final void run() {
    this.callback.transport.requestApk(this.job);
  }
}
