/*
 * Saved-state frame for the suspending ServiceConnectionManagerKt.withServiceStable; its fields
 * keep that function's locals across suspension, and invokeSuspend re-enters it with this frame.
 */
package unnamed;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ServiceBindContinuation extends ContinuationImpl {
   Object L$0;
   Object L$1;
   Object L$2;
   long J$0;
   Object result;
   int label;
   Ref.ObjectRef L$3;

   public ServiceBindContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit while keeping the state number in the low bits; the placeholder arguments
      // are passed because state lives in this frame.
      this.label |= Integer.MIN_VALUE;
      return ServiceConnectionManagerKt.withServiceStable(null, 0L, null, 0, null, null, this);
   }
}
