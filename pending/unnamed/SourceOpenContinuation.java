/*
 * Suspension frame for SourceClient.open: the resumed value is stored in L$1 and open is
 * re-entered with a null argument and this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class SourceOpenContinuation extends ContinuationImpl {
  Object L$0;
  Object L$1;
  int label;
  final SourceClient this$0;
  public SourceOpenContinuation(SourceClient $receiver, Continuation completion) {
    super(completion);
    this.this$0 = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.L$1 = $result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.open(null, this);
  }
}
