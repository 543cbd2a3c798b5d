/*
 * Suspension frame for RestoreSessionRepository.process, holding the session id, the state info and six saved
 * slots across suspensions.
 */
package unnamed;
import lombok.SneakyThrows;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.io.FileNotFoundException;
import java.util.UUID;

final class DownloadContinuation extends ContinuationImpl {
  Object L$0;
  Object L$1;
  Object L$2;
  Object L$3;
  Object L$4;
  Object L$5;
  int label;
  UUID sessionId;
  StateInfo stateInfo;
  final RestoreSessionRepository this$0;
  public DownloadContinuation(RestoreSessionRepository $receiver, Continuation completion) {
    super(completion);
    this.this$0 = $receiver;
  }

  @Override
  @SneakyThrows public final Object invokeSuspend(Object $result) {
    // The resumed value goes into L$5, the last slot, and process is re-entered with this frame.
    this.L$5 = $result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.process(this);
  }
}
