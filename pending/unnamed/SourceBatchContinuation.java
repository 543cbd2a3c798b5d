/*
 * Suspension frame for SourceClient.batch that keeps batch info. On resume it saves the value in
 * L$0 and calls batch again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class SourceBatchContinuation extends ContinuationImpl {
  Object L$0;
  int label;
  BatchInfo batchInfo;
  final SourceClient this$0;
  public SourceBatchContinuation(SourceClient $receiver, Continuation completion) {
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
