/*
 * Holds the resume state, including a saved context, of a suspended BackupWorker.finishBackup call
 * and re-enters that method with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class FinishBackupContinuation extends ContinuationImpl {
  final BackupWorker worker;

  Object result;

  int label;

  Object context;

  public FinishBackupContinuation(BackupWorker worker, Continuation completion) {
    super(completion);
    this.worker = worker;
  }

  @Override
  public final Object invokeSuspend(Object completion) {
    result = completion;
    label |= 0x80000000;
    return worker.finishBackup(this);
  }
}
