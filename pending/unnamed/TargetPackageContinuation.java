/*
 * Suspension frame for TargetClient.openPackages. On resume it stores the value in L$0 and calls
 * openPackages with two null arguments and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class TargetPackageContinuation extends ContinuationImpl {
  Object L$0;
  int label;
  final TargetClient this$0;
  public TargetPackageContinuation(TargetClient $receiver, Continuation completion) {
    super(completion);
    this.this$0 = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.L$0 = $result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.openPackages(null, null, this);
  }
}
