/*
 * Runnable that hands a byte payload and a list to the session's restore task through
 * onDataReceived. Both are captured at construction and passed on as they are, and the restore
 * task is looked up only when it runs.
 */
package unnamed;

import java.util.List;

public final class ByteListRunnable implements Runnable {

  public final MigrationApi owner;
  public final byte[] payload;
  public final List items;

  public ByteListRunnable(MigrationApi owner, byte[] payload, List items) {
    this.owner = owner;
    this.payload = payload;
    this.items = items;
  }

  @Override
  public final void run() {
    final MigrationApi migrationApi = this.owner;
    final byte[] content = this.payload;
    final List packages = this.items;
    final RestoreTask restoreTask = migrationApi.session.restoreTask;
    restoreTask.onDataReceived(content, packages);
  }
}
