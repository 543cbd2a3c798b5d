/*
 * Continuation for queryEvents that, when resumed, saves the result and calls queryEvents again
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryEventsContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  final MigrationHelpers this$0;

  public QueryEventsContinuation(MigrationHelpers helpers, Continuation continuation) {
    super(continuation);
    this.this$0 = helpers;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Only bit 31 changes: label 1 becomes -2147483647.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.queryEvents(null, null, this);
  }
}
