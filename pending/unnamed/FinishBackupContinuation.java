/*
 * Holds the resume state, including a saved context, of a suspended BackupWorker.finishBackup call
 * and re-enters that method with itself.
 */
package unnamed;

final class FinishBackupContinuation extends snc {
  final BackupWorker worker;

  Object result;

  int label;

  Object context;

  public FinishBackupContinuation(BackupWorker worker, smp completion) {
    super(completion);
    this.worker = worker;
  }

  @Override
  public final Object b(Object completion) {
    result = completion;
    label |= 0x80000000;
    return worker.finishBackup(this);
  }
}
