/*
 * Suspension frame for ExportClient.finishExport. On resume the value goes to L$0 and finishExport
 * is re-entered with this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ExportFinishContinuation extends ContinuationImpl {
  Object L$0;
  int label;
  final ExportClient this$0;
  public ExportFinishContinuation(ExportClient $receiver, Continuation completion) {
    super(completion);
    this.this$0 = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.L$0 = $result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.finishExport(this);
  }
}
