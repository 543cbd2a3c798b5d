/*
 * Suspension frame for TargetClient.batch. Resuming saves the value in L$0 and re-enters batch
 * with a null argument and this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class TargetBatchContinuation extends ContinuationImpl {
  Object L$0;
  int label;
  final TargetClient this$0;
  public TargetBatchContinuation(TargetClient $receiver, Continuation completion) {
    super(completion);
    this.this$0 = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.L$0 = $result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.batch(null, this);
  }
}
