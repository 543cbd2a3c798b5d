/*
 * Deferred restore-task action whose step, fixed at construction, picks what run does. The steps
 * cover discovery, connection, the suspend flag, state notification, starting the restore,
 * stopping, disconnect, timeout, error and completion handling, and ending or cancelling the final
 * hold. Any step outside 0 to 13 finishes the restore.
 */
package unnamed;

public final class RestoreStepRunnable implements Runnable {
  public final RestoreTask owner;
  /**
   * Defaults to 0, the discovery step, with the one-argument constructor.
   */
  private int step;

  public RestoreStepRunnable(RestoreTask owner) {
    this.owner = owner;
  }

  public RestoreStepRunnable(RestoreTask owner, int step) {
    this.step = step;
    this.owner = owner;
  }

  @Override
  public final void run() {
    switch (this.step) {
      case 0:
        this.owner.startDiscovery();
        return;
      case 1:
        this.owner.startConnection();
        return;
      case 2:
        final RestoreTask task = this.owner;
        // Steps 2 and 3 clear or set the suspended flag. An event is reported only when the phase
        // is 5, with a different code for each step.
        task.suspended = false;
        if (task.state.getPhase() == 5) {
          task.reporter.reportEvent(0x47);
          return;
        }
        return;
      case 3:
        final RestoreTask task2 = this.owner;
        task2.suspended = true;
        if (task2.state.getPhase() == 5) {
          task2.reporter.reportEvent(0x3d);
          return;
        }
        return;
      case 4:
        this.owner.state.notifyStateChanged();
        return;
      case 5:
        final RestoreTask task6 = this.owner;
        PreconditionUtils.checkCurrentThread(task6.handler);
        // Guards against a second start: once the restore has started, a repeated step 5 does
        // nothing.
        if (task6.state.isRestoreStarted()) {
          return;
        }
        // The restore is marked as requested before a path is chosen. With system restore support,
        // the task enters state 7 and the restore runs asynchronously; otherwise the restore
        // finishes directly.
        task6.state.markRestoreRequested();
        if (DeviceUtils.supportsSystemRestore(task6.context)) {
          task6.log.notice("Starting system restore");
          task6.state.markSystemRestoreStarted();
          task6.setState(7);
          RestoreTask.runAsync(new SystemRestoreRunnable(task6));
          return;
        }
        task6.finishRestore();
        return;
      case 6:
        final RestoreTask task5 = this.owner;
        PreconditionUtils.checkCurrentThread(task5.handler);
        // Reports status 5, notifies the listener when one is set, and then cleans up.
        task5.reporter.reportStatus(5);
        final RestoreListener listener = task5.listener;
        if (listener != null) {
          listener.onStopped();
        }
        task5.cleanUp();
        return;
      case 7:
        this.owner.reporter.reportStatus(7);
        return;
      case 8:
        this.owner.handleDisconnect();
        return;
      case 9:
        this.owner.handleTimeout();
        return;
      case 10:
        this.owner.handleError();
        return;
      case 11:
        this.owner.handleComplete();
        return;
      case 12:
        final RestoreTask task3 = this.owner;
        // Runs its work once per final hold: nulling the task makes a repeat return early, and
        // only then are the hold cleared and the flow continued.
        if (task3.finalHoldTask == null) {
          return;
        }
        task3.finalHoldTask = null;
        task3.log.notice("Attempt to perform play final hold finished.");
        task3.state.clearFinalHold();
        task3.continueAfterFinalHold();
        return;
      case 13:
        final RestoreTask task4 = this.owner;
        final FinalHoldTask finalHoldTask = task4.finalHoldTask;
        // Nothing happens when no final hold task is running; otherwise the task is cancelled and
        // the restore task is notified.
        if (finalHoldTask != null) {
          finalHoldTask.cancel(true);
          task4.onFinalHoldCancelled();
        }
        return;
    }
    this.owner.finishRestore();
  }
}
