/*
 * Runnable passed to RetryPolicy.retry that calls requestApk again with the same policy, so the
 * retry budget carries over between attempts.
 */
package unnamed;

/** Retries the APK result fetch. */
public final class RetryFetchTask implements Runnable {
  public final ResultFetchCallback callback;
  public final RetryPolicy job;

  public RetryFetchTask(
      ResultFetchCallback callback, RetryPolicy job) {
    this.callback = callback;
    this.job = job;
  }

  @Override
  public final void run() {
    this.callback.transport.requestApk(this.job);
  }
}
