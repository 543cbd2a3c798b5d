/*
 * Runnable that reports one package's count and timestamp straight to the restore task's reporter.
 * The values are captured at construction, and the session and reporter are looked up only when it
 * runs.
 */
package unnamed;

public final class PackageReportRunnable implements Runnable {

  public final MigrationApi owner;
  public final String packageName;
  public final int count;
  public final long timestamp;

  public PackageReportRunnable(MigrationApi owner, String packageName, int count, long timestamp) {
    this.owner = owner;
    this.packageName = packageName;
    this.count = count;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    final MigrationApi migrationApi = this.owner;
    migrationApi.session.restoreTask.reporter.reportProgress(this.packageName, this.count, this.timestamp);
  }
}
