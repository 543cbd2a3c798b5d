/*
 * Suspension frame for OemImportFlowServiceImpl.getSuwSessionId: invokeSuspend saves the resumed
 * value, sets the sign bit of label, and calls that method again with this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class PipelineContinuation extends ContinuationImpl {
  Object result;
  int label;
  final OemImportFlowServiceImpl this$0;
  public PipelineContinuation(OemImportFlowServiceImpl $receiver, Continuation completion) {
    super(completion);
    this.this$0 = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.getSuwSessionId(this);
  }
}
