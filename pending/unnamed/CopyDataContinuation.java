/*
 * Holds the resume state, including a saved context, of a suspended BackupWorker.copyData call and
 * re-enters that method with itself.
 */
package unnamed;

final class CopyDataContinuation extends snc {
  final BackupWorker worker;

  Object result;

  int label;

  Object context;

  public CopyDataContinuation(BackupWorker worker, smp completion) {
    super(completion);
    this.worker = worker;
  }

  @Override
  public final Object b(Object completion) {
    result = completion;
    label |= 0x80000000;
    return worker.copyData(this);
  }
}
