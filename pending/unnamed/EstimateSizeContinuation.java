/*
 * Holds the resume state of a suspended BackupWorker.estimateSize call, keeping packageName, flag
 * and context across the pause, and re-enters that method with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class EstimateSizeContinuation extends ContinuationImpl {
  final BackupWorker worker;

  String packageName;

  Object result;

  int label;

  boolean flag;

  Object context;

  public EstimateSizeContinuation(BackupWorker worker, Continuation completion) {
    super(completion);
    this.worker = worker;
  }

  @Override
  public final Object invokeSuspend(Object completion) {
    result = completion;
    label |= 0x80000000;
    return worker.estimateSize(null, null, this);
  }
}
