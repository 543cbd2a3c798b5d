/*
 * Adapts a one-argument callback to a two-argument suspend lambda. invoke stores the first
 * argument in a fresh copy made by create and runs that copy at once with Unit. It passes the
 * stored value to the callback and returns Unit without ever suspending.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/** Suspend lambda that passes its argument on to the wrapped callback. */
public final class ContinuationCallback extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only by create; an instance made directly by the constructor still holds null here.
    */
   Object result;
   final Function1 callback;

   public ContinuationCallback(Function1 function, Continuation continuation) {
      super(2, continuation);
      this.callback = function;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // Runs a new copy so that this instance's result field is never overwritten by a later call.
      Continuation created = this.create(value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      return ((ContinuationCallback) created).invokeSuspend(unit);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      // A failed outcome is rethrown here, so the callback is not invoked.
      ResultKt.throwOnFailure(outcome);
      this.callback.invoke(this.result);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ContinuationCallback copy = new ContinuationCallback(this.callback, continuation);
      copy.result = value;
      return copy;
   }
}
