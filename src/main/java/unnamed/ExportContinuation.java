/*
 * Suspension frame for ExportClient.export. Resuming stores the value in L$0, sets the sign bit of
 * label and calls export with this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ExportContinuation extends ContinuationImpl {
  Object L$0;
  int label;
  final ExportClient this$0;
  public ExportContinuation(ExportClient $receiver, Continuation completion) {
    super(completion);
    this.this$0 = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.L$0 = $result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.export(this);
  }
}
