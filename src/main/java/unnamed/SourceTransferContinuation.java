/*
 * Suspension frame for SourceClientImpl.index. It carries the index request, a counter, two value
 * holders and the collected tags and packages across suspensions. Resuming stores the value in L$2 and
 * re-enters index.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class SourceTransferContinuation extends ContinuationImpl {
  Object L$0;
  Object L$1;
  Object L$2;
  int label;
  IndexRequest reader;
  kotlin.jvm.internal.Ref.IntRef counter;
  ValueHolder firstHolder;
  ValueHolder secondHolder;
  java.util.Collection firstItems;
  java.util.Collection secondItems;
  final SourceClientImpl this$0;
  public SourceTransferContinuation(SourceClientImpl $receiver, Continuation completion) {
    super(completion);
    this.this$0 = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.L$2 = $result;
    this.label |= Integer.MIN_VALUE;
    // guess: SourceClient is SourceClientImpl (four suspend steps, four frames: handshake, index, exportItem, exportItemsDone)
    return this.this$0.index(null, this);
  }
}
