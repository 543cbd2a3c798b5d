/*
 * Saved state for a suspended BundleCompare.read call, with two ObjectRef slots; resuming stores
 * the result, sets the sign bit of label as a re-entry flag and calls read again with a null
 * argument.
 */
package unnamed;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RefContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public Ref.ObjectRef firstRef;
   public Ref.ObjectRef secondRef;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return BundleCompare.read(null, this);
   }

   public RefContinuation(Continuation completion) {
      super(completion);
   }
}
