/*
 * Suspension frame for TargetClient.open that keeps a target response. Resuming saves the value in
 * L$0 and re-enters open with this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class TargetOpenContinuation extends ContinuationImpl {
  Object L$0;
  int label;
  TargetResponse response;
  final TargetClient this$0;
  public TargetOpenContinuation(TargetClient $receiver, Continuation completion) {
    super(completion);
    this.this$0 = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.L$0 = $result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.open(null, this);
  }
}
