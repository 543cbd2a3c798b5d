/*
 * Suspension frame for SourceClient.transfer. It carries the protocol reader, a counter, two value
 * holders and two pending item lists across suspensions. Resuming stores the value in L$2 and
 * re-enters transfer.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class SourceTransferContinuation extends ContinuationImpl {
  Object L$0;
  Object L$1;
  Object L$2;
  int label;
  ProtocolReader reader;
  IntHolder counter;
  ValueHolder firstHolder;
  ValueHolder secondHolder;
  PendingItems firstItems;
  PendingItems secondItems;
  final SourceClient this$0;
  public SourceTransferContinuation(SourceClient $receiver, Continuation completion) {
    super(completion);
    this.this$0 = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.L$2 = $result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.transfer(null, this);
  }
}
