/*
 * Holds the state of ImportControllerImpl.retryRequest across suspensions, namely the target, the
 * timing values and the last result, and re-enters retryRequest when resumed.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class RetryContinuation extends ContinuationImpl {
   Object savedTarget;
   long startNanos;
   long deadlineNanos;
   long delayNanos;
   Object result;
   int label;
   final /*synthetic*/ ImportControllerImpl controller;

   public RetryContinuation(ImportControllerImpl controller, Continuation continuation) {
      super(continuation);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int bits = this.label;
      // Setting the sign bit of label marks the call as a resumption, so retryRequest continues
      // from this continuation's saved fields.
      this.label = Integer.MIN_VALUE | bits;
      return this.controller.retryRequest(null, 0L, this);
   }
}
