/*
 * A runnable that calls one of two ActionCallbacks methods. Mode 0, which the one-argument
 * constructor leaves, retries, and any other mode cancels.
 */
package unnamed;

/** Runnables for actions. */
public final class ActionRunnable implements Runnable {
  public final ActionCallbacks callbacks;
  private int mode;

  public ActionRunnable(ActionCallbacks callbacks) {
    this.callbacks = callbacks;
  }

  public ActionRunnable(ActionCallbacks callbacks, int mode) {
    this.mode = mode;
    this.callbacks = callbacks;
  }

  @Override
  public void run() {
    switch (mode) {
      case 0:
        callbacks.onRetry();
        return;
      default:
        callbacks.onCancel();
        return;
    }
  }
}
