/*
 * Continuation for queryRawContactsBatch: on resume it stores the result and re-enters that method
 * on the held MigrationHelpers.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryRawContactsBatchContinuation extends ContinuationImpl {
  public Object savedLocal;
  public Object result;
  public int label;
  final MigrationHelpers this$0;

  public QueryRawContactsBatchContinuation(MigrationHelpers helpers, Continuation continuation) {
    super(continuation);
    this.this$0 = helpers;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets bit 31 and keeps the low bits, so label 1 becomes 0x80000001.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.queryRawContactsBatch(null, null, this);
  }
}
