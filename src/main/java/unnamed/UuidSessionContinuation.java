/*
 * Suspension frame for UuidSessionProcessor.process. It keeps the session id and state info,
 * stores the resumed value in L$1 and re-enters process with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.UUID;

final class UuidSessionContinuation extends ContinuationImpl {
  Object L$0;
  Object L$1;
  int label;
  UUID sessionId;
  StateInfo stateInfo;
  final UuidSessionProcessor this$0;
  public UuidSessionContinuation(UuidSessionProcessor $receiver, Continuation completion) {
    super(completion);
    this.this$0 = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.L$1 = $result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.process(this);
  }
}
