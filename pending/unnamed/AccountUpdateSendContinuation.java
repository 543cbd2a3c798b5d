/*
 * Keeps the saved state of a suspended trySendAccountDataAfterWait call on its task, with a
 * session id, token and handshake beside the label and last result. invokeSuspend records the
 * resumed result and calls that method again with zero and null arguments and this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class AccountUpdateSendContinuation extends ContinuationImpl {
  long sessionId;
  Object result;
  int label;
  byte[] token;
  BackupItem handshake;
  final QsStartServiceOnSourcePrecalculationTask task;

  public AccountUpdateSendContinuation(QsStartServiceOnSourcePrecalculationTask task, Continuation cont) {
    super(cont);
    this.task = task;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks the call as a resumption.
    this.label |= Integer.MIN_VALUE;
    return this.task.trySendAccountDataAfterWait(0L, (byte[]) null, (BackupItem) null, this);
  }
}
