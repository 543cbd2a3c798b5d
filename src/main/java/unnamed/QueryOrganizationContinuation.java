/*
 * Continuation for queryOrganization with an extra organizationStr slot; on resume it saves the
 * result and re-enters queryOrganization with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryOrganizationContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public String organizationStr;
  final MigrationHelpers this$0;

  public QueryOrganizationContinuation(MigrationHelpers helpers, Continuation continuation) {
    super(continuation);
    this.this$0 = helpers;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // OR with Integer.MIN_VALUE: label 1 becomes -2147483647.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.queryOrganization(null, null, this);
  }
}
