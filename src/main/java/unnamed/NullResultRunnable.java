/*
 * Completes the wrapped Void future with a null result when run.
 */
package unnamed;

final class NullResultRunnable implements Runnable {
  private final ResultFuture<Void> future;

  public NullResultRunnable(ResultFuture<Void> future) {
    this.future = future;
  }

  @Override
  public void run() {
    future.set(null);
  }
}
