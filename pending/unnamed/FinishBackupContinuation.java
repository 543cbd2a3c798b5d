/*
 * Holds the resume state, including a saved context, of a suspended GmsBackupTransportStagerImpl.completeRestore call
 * and re-enters that method with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class FinishBackupContinuation extends ContinuationImpl {
  final GmsBackupTransportStagerImpl worker;

  Object result;

  int label;

  Object context;

  public FinishBackupContinuation(GmsBackupTransportStagerImpl worker, Continuation completion) {
    super(completion);
    this.worker = worker;
  }

  @Override
  public final Object invokeSuspend(Object completion) {
    result = completion;
    label |= 0x80000000;
    // guess: BackupWorker is GmsBackupTransportStagerImpl (BackupWorkerFactory); finishBackup is its completeRestore
    return worker.completeRestore(this);
  }
}
