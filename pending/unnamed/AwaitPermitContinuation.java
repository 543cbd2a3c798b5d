/*
 * Keeps the step label and resume value for CalendarBatchQueue.awaitPermit while it is suspended,
 * and on resume stores the result and hands this same object back to awaitPermit.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class AwaitPermitContinuation extends ContinuationImpl {
   Object result;
   int label;
   final CalendarBatchQueue outer;

   public AwaitPermitContinuation(CalendarBatchQueue outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks this continuation as resumed so the suspend function reuses it.
      this.label |= Integer.MIN_VALUE;
      return this.outer.awaitPermit(this);
   }
}
