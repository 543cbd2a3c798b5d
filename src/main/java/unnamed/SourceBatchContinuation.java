/*
 * Suspension frame for SourceClientImpl.exportItemsDone that keeps the item type. On resume it saves the value in
 * L$0 and calls exportItemsDone again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class SourceBatchContinuation extends ContinuationImpl {
  Object L$0;
  int label;
  SystemAppItemType batchInfo;
  final SourceClientImpl this$0;
  public SourceBatchContinuation(SourceClientImpl $receiver, Continuation completion) {
    super(completion);
    this.this$0 = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.L$0 = $result;
    this.label |= Integer.MIN_VALUE;
    // guess: SourceClient is SourceClientImpl (four suspend steps, four frames: handshake, index, exportItem, exportItemsDone)
    return this.this$0.exportItemsDone(null, this);
  }
}
