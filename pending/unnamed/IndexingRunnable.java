/*
 * Runs on the restore task's handler thread, as the check below enforces. It moves the task to
 * state 3, then starts indexing when the source device is connected, or logs a warning and skips
 * indexing when it is not.
 */
package unnamed;

public final class IndexingRunnable implements Runnable {
  public final MigrationApi owner;

  @Override
  public final void run() {
    final RestoreTask task = this.owner.session.restoreTask;
    PreconditionUtils.checkCurrentThread(task.handler);
    task.setState(3);
    if (task.state.isSourceConnected()) {
      task.startIndexing();
      return;
    }
    task.log.warning("Ignoring indexing because there is no connection with source device.");
    task.skipIndexing();
  }

  public IndexingRunnable(MigrationApi owner) {
    this.owner = owner;
  }
}
