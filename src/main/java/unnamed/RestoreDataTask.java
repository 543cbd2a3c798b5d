/*
 * Forwards the captured restore request to the dispatcher's callbacks when run, so the call
 * happens on whichever thread runs this task.
 */
package unnamed;

/**
 * Hands a restore request to the migration callbacks.
 */
public final class RestoreDataTask implements Runnable {

  public final NotificationDispatcher dispatcher;
  public final RestoreRequestMessage request;

  public RestoreDataTask(NotificationDispatcher dispatcher, RestoreRequestMessage request) {
    this.dispatcher = dispatcher;
    this.request = request;
  }

  @Override
  public void run() {
    NotificationDispatcher dispatcher = this.dispatcher;
    RestoreRequestMessage request = this.request;
    dispatcher.callbacks.onRestoreRequested(request);
  }
}
