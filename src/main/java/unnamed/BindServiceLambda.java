/*
 * Coroutine body that binds to an Android service and suspends until the ServiceBindCallback
 * resumes its continuation, then stores the resumed value in the shared Ref.ObjectRef.
 * invokeSuspend runs as a two-step state machine. Label 0 starts the bind through the supplied
 * bindFunction with context, intent, callback and flags. Label 1 re-enters after suspension and
 * only stores the result. A false return or a SecurityException unbinds the callback and fails the
 * continuation. Cancellation hands the same request id, intent, context and callback to
 * UnbindOnCancel.
 */
package unnamed;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;

final class BindServiceLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds resultRef across the suspension so the resumed path can write the value into it.
    */
   Object L$0;
   final Ref.ObjectRef resultRef;
   final Context context;
   final long requestId;
   final Intent intent;
   final int flags;
   final Function4 bindFunction;
   /**
    * 0 before the bind starts, 1 once suspended waiting for the callback.
    */
   int label;

   public BindServiceLambda(Ref.ObjectRef resultRef, Context context, long requestId, Intent intent, int flags, Function4 bindFunction, Continuation completion) {
      super(2, completion);
      this.resultRef = resultRef;
      this.context = context;
      this.requestId = requestId;
      this.intent = intent;
      this.flags = flags;
      this.bindFunction = bindFunction;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((BindServiceLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Object ref;
      Object value;
      // Resumed after suspension: result is what the callback resumed with, and throwOnFailure
      // rethrows it if it is a failure.
      if (this.label != 0) {
         ref = this.L$0;
         ResultKt.throwOnFailure(result);
         value = result;
      } else {
         ResultKt.throwOnFailure(result);
         Ref.ObjectRef resultRef = this.resultRef;
         Context context = this.context;
         long requestId = this.requestId;
         Intent intent = this.intent;
         int flags = this.flags;
         Function4 bindFunction = this.bindFunction;
         // Saved before suspending, because on re-entry the locals above are gone and only L$0
         // leads back to the target ref.
         this.L$0 = resultRef;
         this.label = 1;
         LevelLogger logger = ServiceConnectionManagerKt.logger;
         // Resume mode 1 makes this continuation cancellable, so invokeOnCancellation below can
         // fire.
         CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
         continuation.initCancellability();
         ServiceBindCallback callback = new ServiceBindCallback(intent, continuation, requestId, context);

         try {
            LevelLogger log = ServiceConnectionManagerKt.logger;
            ((LogBuilder)log.c().l("com/android/serviceconnectionmanager/ServiceConnectionManagerKt", "bindService$<anonymous>", 391, "ServiceConnectionManager.kt")).G("[%d] Binding to %s", requestId, intent.toUri(0));
            // A false return means no connection callback will ever arrive, so the continuation is
            // failed here rather than left suspended forever.
            if (!(Boolean)bindFunction.invoke(context, intent, callback, flags)) {
               ((LogBuilder)log.e().l("com/android/serviceconnectionmanager/ServiceConnectionManagerKt", "bindService$<anonymous>", 395, "ServiceConnectionManager.kt")).G("[%d] bindService returned false for %s", requestId, intent.toUri(0));
               ServiceConnectionManagerKt.unbindService(context, requestId, intent, callback);
               continuation.resumeWith(ResultKt.createFailure(new BindingFailedException(intent)));
            }
         } catch (SecurityException exception) {
            ((LogBuilder)ServiceConnectionManagerKt.logger.e().l("com/android/serviceconnectionmanager/ServiceConnectionManagerKt", "bindService$<anonymous>", 400, "ServiceConnectionManager.kt")).G("[%d] Error when binding to %s", requestId, intent.toUri(0));
            // The SecurityException is delivered as the continuation's failure instead of escaping
            // this lambda, after the callback is unbound.
            ServiceConnectionManagerKt.unbindService(context, requestId, intent, callback);
            continuation.resumeWith(ResultKt.createFailure(exception));
         }

         // Registered even when the bind already failed above; it only matters if the coroutine is
         // cancelled while still waiting.
         continuation.invokeOnCancellation(new UnbindOnCancel(requestId, intent, context, callback));
         // getResult returns COROUTINE_SUSPENDED while no callback has resumed yet; if the
         // continuation already failed above, it throws that exception here instead.
         value = continuation.getResult();
         if (value == suspended) {
            return suspended;
         }
         ref = resultRef;
      }

      ((Ref.ObjectRef)ref).element = value;
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each new instance shares the same resultRef, so whichever run completes writes into the
      // caller's reference.
      return new BindServiceLambda(this.resultRef, this.context, this.requestId, this.intent, this.flags, this.bindFunction, completion);
   }
}
