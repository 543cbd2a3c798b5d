/*
 * Runnable that forwards a progress count and timestamp to the session's restore task. The values
 * are captured at construction, and the session is looked up only when it runs.
 */
package unnamed;

public final class TransferRunnable implements Runnable {

  public final MigrationApi owner;
  public final int count;
  public final long timestamp;

  public TransferRunnable(MigrationApi owner, int count, long timestamp) {
    this.owner = owner;
    this.count = count;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    final MigrationApi migrationApi = this.owner;
    migrationApi.session.restoreTask.onProgress(this.count, this.timestamp);
  }
}
