/*
 * Holds the resume state of a suspended GmsBackupTransportStagerImpl.stageAppBackup call, keeping packageName, flag
 * and context across the pause, and re-enters that method with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class EstimateSizeContinuation extends ContinuationImpl {
  final GmsBackupTransportStagerImpl worker;

  String packageName;

  Object result;

  int label;

  boolean flag;

  Object context;

  public EstimateSizeContinuation(GmsBackupTransportStagerImpl worker, Continuation completion) {
    super(completion);
    this.worker = worker;
  }

  @Override
  public final Object invokeSuspend(Object completion) {
    result = completion;
    label |= 0x80000000;
    // guess: BackupWorker is GmsBackupTransportStagerImpl (BackupWorkerFactory); estimateSize is stageAppBackup (package name, file; keeps the staged flag)
    return worker.stageAppBackup(null, null, this);
  }
}
