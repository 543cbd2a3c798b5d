/*
 * Future callback that logs a debug line on success and a warning on failure through
 * ContactsRestoreHandler's logger, ignoring both the result and the throwable.
 */
package unnamed;

/**
 * Logs the outcome of processing completed futures.
 */
final class CompletionLogger implements FutureCallback<Object> {
  @Override
  public void onSuccess(Object result) {
    ContactsRestoreHandler.logger.debug("Process completed futures successfully");
  }

  @Override
  public void onFailure(Throwable t) {
    ContactsRestoreHandler.logger.warn("Process completed futures failed");
  }
}
