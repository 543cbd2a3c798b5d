/*
 * Runs when a scheduled transfer timeout fires. Under the tracker's lock it ignores a stale
 * firing, or reschedules itself for the time left if startOrExtend moved the deadline. Otherwise
 * it shuts the tracker down and posts a TransferTimeoutHandler on the owning task's executor.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/** Fires when the transfer timeout elapses, rescheduling itself if the deadline was extended. */
public final class TransferTimeoutTask implements Runnable {
  public final TransferTimeoutTracker timeoutTracker;

  public TransferTimeoutTask(TransferTimeoutTracker timeoutTracker) {
    this.timeoutTracker = timeoutTracker;
  }

  @Override
  public final void run() {
    TransferTimeoutTracker timeoutTracker = this.timeoutTracker;
    TimeoutListener listener;
    synchronized (timeoutTracker) {
      // A null future means shutdown already ran, so this firing is stale.
      if (timeoutTracker.timeoutFuture == null) {
        TransferTimeoutTracker.logger.debug(
            "Timeout, but no future set. Ignoring.");
        return;
      }
      long elapsedRealtime = SystemClock.elapsedRealtime();
      long deadline = timeoutTracker.deadline;
      // Example: deadline 5000 and now 3000 reschedules it in 2000 ms. Extending only moves the
      // deadline, and this check replaces cancelling and rescheduling on every item.
      if (deadline > elapsedRealtime) {
        long delay = deadline - elapsedRealtime;
        TransferTimeoutTracker.logger.debug(
            "Rescheduling timeout(). Will run in %d millis.",
            (Object) Long.valueOf(delay));
        timeoutTracker.timeoutFuture =
            timeoutTracker.scheduler.schedule(
                new TransferTimeoutTask(timeoutTracker),
                delay,
                TimeUnit.MILLISECONDS);
        return;
      }
      timeoutTracker.shutdown();
      listener = timeoutTracker.callback;
    }
    // The handler is posted after the synchronized block ends; the cast requires the tracker's
    // callback to be a TargetTransferTask.
    TargetTransferTask task = (TargetTransferTask) listener;
    task.executor.execute(new TransferTimeoutHandler(task));
  }
}
