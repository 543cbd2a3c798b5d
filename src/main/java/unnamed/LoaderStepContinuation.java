/*
 * Resume frame for LoaderX.load. Resuming stores the value, sets label's sign bit and re-enters
 * load with three null arguments and this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class LoaderStepContinuation extends ContinuationImpl {
   long J$0;
   int I$0;
   Object result;
   int label;
   LoadTarget L$0;
   LoadSession L$1;
   D2dFlowResult L$2;
   final LoaderX owner;

   public LoaderStepContinuation(LoaderX owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      value = this.owner.load(null, null, null, this);
      return value;
   }
}
