/*
 * Suspension frame for SessionProcessor.processBranch. It stores the resumed value in its single
 * slot L$0 and re-enters processBranch with a null first argument.
 */
package unnamed;
import lombok.SneakyThrows;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.io.IOException;

final class SessionBranchContinuation extends ContinuationImpl {
  Object L$0;
  int label;
  StateInfo stateInfo;
  final UuidSessionProcessor this$0;
  public SessionBranchContinuation(UuidSessionProcessor $receiver, Continuation completion) {
    super(completion);
    this.this$0 = $receiver;
  }

  @Override
  @SneakyThrows public final Object invokeSuspend(Object $result) {
    this.L$0 = $result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.processBranch(null, this);
  }
}
