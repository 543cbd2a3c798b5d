/*
 * Holds the resume state, including a saved tdy session, of a suspended BackupWorker.extractAll
 * call and re-enters that method with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ExtractAllContinuation extends ContinuationImpl {
  final GmsBackupTransportStagerImpl worker;

  Object result;

  int label;

  tdy session;

  public ExtractAllContinuation(GmsBackupTransportStagerImpl worker, Continuation completion) {
    super(completion);
    this.worker = worker;
  }

  @Override
  public final Object invokeSuspend(Object completion) {
    result = completion;
    label |= 0x80000000;
    // guess: BackupWorker is GmsBackupTransportStagerImpl (BackupWorkerFactory); extractAll is its prepareRestore
    return worker.prepareRestore(this);
  }
}
