/*
 * Calls sendProgress on the ImportControllerImpl again and again while its completedKeys are
 * non-empty and isStarted is false, waiting timeoutMillis between calls. The loop ends as soon as
 * either condition fails or the nanosecond clock has not advanced since the last send.
 */
package unnamed;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

final class PeriodicDrainCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Keeps the last send time across delay, because local variables do not survive suspension.
    */
   long lastNanos;
   int label;
   final /*synthetic*/ ImportControllerImpl controller;

   public PeriodicDrainCoroutine(ImportControllerImpl controller, Continuation continuation) {
      super(2, continuation);
      this.controller = controller;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((PeriodicDrainCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      long dispatchStart;
      if(this.label != 0) {
         dispatchStart = this.lastNanos;
         CoroutineUtils.throwOnFailure(obj);
      } else {
         CoroutineUtils.throwOnFailure(obj);
         dispatchStart = System.nanoTime();
         ImportControllerImpl controller = this.controller;
         // This check runs before the first delay, so the coroutine returns at once when nothing
         // is pending or isStarted is already set.
         if(controller.completedKeys.isEmpty() || controller.isStarted.get()) {
            return Unit.INSTANCE;
         }

         long delayMillis = controller.timeoutMillis;
         this.lastNanos = dispatchStart;
         this.label = 1;
         if(DelayKt.delay(delayMillis, this) == coroutineSuspended) {
            return coroutineSuspended;
         }
      }

      while(true) {
         long nowNanos = System.nanoTime();
         // A clock reading that has not moved past the last send ends the loop rather than sending
         // twice for the same instant.
         if(nowNanos <= dispatchStart) {
            break;
         }

         ImportControllerImpl controller = this.controller;
         if(controller.completedKeys.isEmpty() || controller.isStarted.get()) {
            break;
         }

         controller.sendProgress();
         dispatchStart = nowNanos;
         controller = this.controller;
         // The conditions are checked again after sendProgress. If the send emptied completedKeys
         // or set isStarted, the loop ends without another delay.
         if(controller.completedKeys.isEmpty() || controller.isStarted.get()) {
            break;
         }

         long delayMillis = controller.timeoutMillis;
         this.lastNanos = dispatchStart;
         this.label = 1;
         if(DelayKt.delay(delayMillis, this) == coroutineSuspended) {
            return coroutineSuspended;
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object receiver, Continuation continuation) {
      return (Continuation)(new PeriodicDrainCoroutine(this.controller, continuation));
   }
}
