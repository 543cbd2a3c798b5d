/*
 * Posted by TransferringFragment's handler after the auto-continue delay; it continues the flow
 * only if getHost() is not null when it fires.
 */
package unnamed;

public final class TimeoutRunnable implements Runnable {
  public final TransferringFragment fragment;

  public TimeoutRunnable(TransferringFragment fragment) {
    this.fragment = fragment;
  }

  public final void run() {
    TransferringFragment transferringFragment = this.fragment;
    if (transferringFragment.getHost() != null) {
      transferringFragment.getHost().continueAfterTimeout();
    }
  }
}
