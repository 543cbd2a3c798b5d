/*
 * Keeps the saved state of a suspended sendDataToSourceWithRetry call: an index, a count, a
 * session id and a Bundle beside the label and last result. invokeSuspend records the resumed
 * result and calls that method again with zero and null arguments and this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import android.os.Bundle;

final class ImmediateSendContinuation extends ContinuationImpl {
  int savedIndex;
  long savedSessionId;
  Bundle bundle;
  int savedCount;
  Object result;
  int label;
  final QsStartServiceOnSourcePrecalculationTask task;

  public ImmediateSendContinuation(QsStartServiceOnSourcePrecalculationTask task, Continuation cont) {
    super(cont);
    this.task = task;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks the call as a resumption.
    this.label |= Integer.MIN_VALUE;
    return this.task.sendDataToSourceWithRetry(0L, (byte[]) null, (BackupItem) null, this);
  }
}
