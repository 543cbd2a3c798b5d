/*
 * Saved state for a suspended DataFetchUtils.fetch call; resuming stores the result, sets the sign
 * bit of label to mark re-entry and calls fetch again with null arguments.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DataFetchContinuation extends ContinuationImpl {
   public Object saved;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return DataFetchUtils.fetch(null, null, this);
   }

   public DataFetchContinuation(Continuation completion) {
      super(completion);
   }
}
