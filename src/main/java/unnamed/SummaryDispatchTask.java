package unnamed;

/**
 * Hands the transfer summary that the iOS driver built to the migration callbacks, on the
 * dispatcher's executor (see IosDriver.finalizeIndexing).
 */
public final class SummaryDispatchTask implements Runnable {
  private final NotificationDispatcher dispatcher;
  private final RestoreRequestMessage summary;

  public SummaryDispatchTask(NotificationDispatcher dispatcher, RestoreRequestMessage summary) {
    this.dispatcher = dispatcher;
    this.summary = summary;
  }

  @Override
  public void run() {
    dispatcher.callbacks.onSummaryReceived(summary);
  }
}
