/*
 * Suspension frame for SourceClientImpl.handshake: the resumed value is stored in L$1 and handshake is
 * re-entered with a null argument and this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class SourceOpenContinuation extends ContinuationImpl {
  Object L$0;
  Object L$1;
  int label;
  final SourceClientImpl this$0;
  public SourceOpenContinuation(SourceClientImpl $receiver, Continuation completion) {
    super(completion);
    this.this$0 = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.L$1 = $result;
    this.label |= Integer.MIN_VALUE;
    // guess: SourceClient is SourceClientImpl (four suspend steps, four frames: handshake, index, exportItem, exportItemsDone)
    return this.this$0.handshake(null, this);
  }
}
