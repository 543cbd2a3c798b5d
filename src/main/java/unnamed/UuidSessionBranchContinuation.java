/*
 * Suspension frame for UuidSessionProcessor.processBranch. On resume it stores the value in L$1
 * and re-enters processBranch with a null first argument and this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class UuidSessionBranchContinuation extends ContinuationImpl {
  Object L$0;
  Object L$1;
  int label;
  StateInfo stateInfo;
  final UuidSessionProcessor this$0;
  public UuidSessionBranchContinuation(UuidSessionProcessor $receiver, Continuation completion) {
    super(completion);
    this.this$0 = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.L$1 = $result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.processBranch(null, this);
  }
}
