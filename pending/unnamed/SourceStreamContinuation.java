/*
 * Suspension frame for SourceClient.stream that carries stream info between suspensions. Resuming
 * saves the value in L$0 and re-enters stream with this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class SourceStreamContinuation extends ContinuationImpl {
  Object L$0;
  int label;
  StreamInfo streamInfo;
  final SourceClient this$0;
  public SourceStreamContinuation(SourceClient $receiver, Continuation completion) {
    super(completion);
    this.this$0 = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.L$0 = $result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.stream(null, this);
  }
}
