/*
 * Suspension frame for UuidSessionProcessor.process that holds the session id, state info and two
 * slots; on resume the value goes into L$1.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.UUID;

final class UuidSessionContinuationB extends ContinuationImpl {
  Object L$0;
  Object L$1;
  int label;
  UUID sessionId;
  StateInfo stateInfo;
  final UuidSessionProcessor this$0;
  public UuidSessionContinuationB(UuidSessionProcessor $receiver, Continuation completion) {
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
