/*
 * Holds the resume state, including a saved tdy session, of a suspended BackupWorker.extractAll
 * call and re-enters that method with itself.
 */
package unnamed;

final class ExtractAllContinuation extends snc {
  final BackupWorker worker;

  Object result;

  int label;

  tdy session;

  public ExtractAllContinuation(BackupWorker worker, smp completion) {
    super(completion);
    this.worker = worker;
  }

  @Override
  public final Object b(Object completion) {
    result = completion;
    label |= 0x80000000;
    return worker.extractAll(this);
  }
}
