package unnamed;

/**
 * Ends a transfer whose timeout elapsed, on the transfer task's executor: a timeout after the
 * transfer finished is only logged; otherwise the current flavor is marked timed out (status 25),
 * closed, the transfer gets error code 13, and the transfer is finished.
 */
public final class TransferTimeoutHandler implements Runnable {
  public final TargetTransferTask task;

  public TransferTimeoutHandler(TargetTransferTask task) {
    this.task = task;
  }

  @Override
  public final void run() {
    TargetTransferTask task = this.task;
    if (task.finished) {
      TargetTransferTask.logger.info("Timeout, but transfer has already completed. Ignoring.");
      return;
    }
    TargetTransferTask.logger.error(
        "Transfer stopped; timeout after %d ms.", task.timeoutTracker.timeoutMillis);
    TargetSideLogger statusReporter = task.statusReporter;
    statusReporter.setTransferStatus(task.flavorName, 25);
    statusReporter.endFlavorTransfer(task.flavorName);
    statusReporter.setErrorCode(13);
    task.finishTransfer();
  }
}
