/*
 * Suspension frame for SourceClientImpl.exportItem that carries stream info between suspensions. Resuming
 * saves the value in L$0 and re-enters exportItem with this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class SourceStreamContinuation extends ContinuationImpl {
  Object L$0;
  int label;
  StreamInfo streamInfo;
  final SourceClientImpl this$0;
  public SourceStreamContinuation(SourceClientImpl $receiver, Continuation completion) {
    super(completion);
    this.this$0 = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.L$0 = $result;
    this.label |= Integer.MIN_VALUE;
    // guess: SourceClient is SourceClientImpl (four suspend steps, four frames: handshake, index, exportItem, exportItemsDone)
    return this.this$0.exportItem(null, this);
  }
}
