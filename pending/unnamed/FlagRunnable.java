/*
 * Deferred restore-task update that applies one boolean according to the step. Step 0 moves the
 * task to state 4 only when the value is true, step 1 passes it on as a transfer result, step 2
 * folds it into the requested flag, and any other step sets the silent flag.
 */
package unnamed;

public final class FlagRunnable implements Runnable {
  public final MigrationApi owner;
  public final boolean flag;
  /**
   * Defaults to 0 with the two-argument constructor.
   */
  private int step;

  public FlagRunnable(MigrationApi owner, boolean value) {
    this.owner = owner;
    this.flag = value;
  }

  public FlagRunnable(MigrationApi owner, boolean value, int step) {
    this.step = step;
    this.owner = owner;
    this.flag = value;
  }

  @Override
  public final void run() {
    switch (this.step) {
      case 0:
        final MigrationApi migrationApi4 = this.owner;
        final boolean activity = this.flag;
        final RestoreTask restoreTask = migrationApi4.session.restoreTask;
        if (activity) {
          restoreTask.setState(4);
        }
        return;
      case 1:
        final MigrationApi migrationApi3 = this.owner;
        final boolean activity2 = this.flag;
        migrationApi3.session.restoreTask.onTransferResult(activity2);
        return;
      case 2:
        final MigrationApi migrationApi2 = this.owner;
        final boolean activity3 = this.flag;
        final RestoreTask restoreTask2 = migrationApi2.session.restoreTask;
        PreconditionUtils.checkCurrentThread(restoreTask2.handler);
        // The OR keeps requested true once it is set; a later false never clears it.
        restoreTask2.requested = (activity3 || restoreTask2.requested);
        return;
      default:
        final MigrationApi migrationApi5 = this.owner;
        final boolean activity4 = this.flag;
        final RestoreTask restoreTask3 = migrationApi5.session.restoreTask;
        // Both the task and its reporter get the same value, so they never disagree about being
        // silent.
        restoreTask3.silent = activity4;
        restoreTask3.reporter.silent = activity4;
        return;
    }
  }
}
