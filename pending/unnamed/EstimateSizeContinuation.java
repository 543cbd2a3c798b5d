/*
 * Holds the resume state of a suspended BackupWorker.estimateSize call, keeping packageName, flag
 * and context across the pause, and re-enters that method with itself.
 */
package unnamed;

final class EstimateSizeContinuation extends snc {
  final BackupWorker worker;

  String packageName;

  Object result;

  int label;

  boolean flag;

  Object context;

  public EstimateSizeContinuation(BackupWorker worker, smp completion) {
    super(completion);
    this.worker = worker;
  }

  @Override
  public final Object b(Object completion) {
    result = completion;
    label |= 0x80000000;
    return worker.estimateSize(null, null, this);
  }
}
