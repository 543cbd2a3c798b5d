/*
 * Completes the wrapped Void future with a null result when run.
 */
package unnamed;

final class NullResultRunnable implements Runnable {
  private final SettableFuture<Void> future;

  public NullResultRunnable(SettableFuture<Void> future) {
    this.future = future;
  }

  @Override
  public void run() {
    future.set(null);
  }
}
