/*
 * Produces the event channel for one bound-service request: it starts a bind timeout, sends a
 * started event, asks the supplied bind function to bind with a ServiceBindingCallback, then waits
 * in awaitClose until the channel closes and runs an UnbindServiceBlock. The timeout job, the
 * callback and the close block all get the same ProducerScope and one AtomicReference holding the
 * current reconnect timer, so each can cancel timers started by the others. A false bind result or
 * a SecurityException closes the channel at once.
 */
package unnamed;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.channels.ProduceKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlin.ResultKt;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class BindServiceProducer extends SuspendLambda implements Function2<Object, Object, Object> {
   int label;
   private Object producerScope;
   final Intent intent;
   final long requestId;
   final Function4 bindFunction;
   final Context context;
   final int flags;

   public BindServiceProducer(Intent intent, long requestId, Function4 bindFunction, Context context, int flags, Continuation continuation) {
      super(2, continuation);
      this.intent = intent;
      this.requestId = requestId;
      this.bindFunction = bindFunction;
      this.context = context;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Each call runs a fresh copy holding the given scope and continuation, so repeated
      // invocations never share label or scope.
      Continuation created = this.create((ProducerScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      return ((BindServiceProducer) created).invokeSuspend(unit);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.label;
      ResultKt.throwOnFailure(result);
      if (state == 0) {
         ProducerScope scope = (ProducerScope) this.producerScope;
         Intent intent = this.intent;
         long requestId = this.requestId;
         String intentUri = intent.toUri(0);
         ServiceBindingCoroutine bindTimeout = new ServiceBindingCoroutine(requestId, intentUri, scope, null, 1, null);
         // UNDISPATCHED runs the timeout body on this thread until it reaches its delay, so the
         // timer is already counting before the bind call and any callback can cancel it.
         Job bindTimeoutJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, bindTimeout);
         bindTimeoutJob.invokeOnCompletion(new ScopeCompletionCallback(requestId, intentUri, 1));
         // Empty until onServiceDisconnected stores a reconnect timer job in it.
         AtomicReference pendingReconnect = new AtomicReference<>(null);
         ServiceBindingCallback connection = new ServiceBindingCallback(scope, requestId, bindTimeoutJob, pendingReconnect, intentUri);
         LevelLogger logger = ServiceConnectionManagerKt.logger;
         ((LogBuilder) logger.c()
               .l("com/android/serviceconnectionmanager/ServiceConnectionManagerKt", "bindServiceFlow$<anonymous>",
               320, "ServiceConnectionManager.kt")).G("[%d] Binding to %s", requestId, intent.toUri(0));
         // Sent before binding, so collectors see it ahead of any event the callback sends.
         ServiceConnectionManagerKt.trySendOrLog(scope, requestId, BindingStartedEvent.INSTANCE);

         try {
            Function4 bindFunction = this.bindFunction;
            Context context = this.context;
            int flags = this.flags;
            if (!(Boolean) bindFunction.invoke(context, intent, connection, Integer.valueOf(flags))) {
               ((LogBuilder) logger.e()
                     .l("com/android/serviceconnectionmanager/ServiceConnectionManagerKt",
                     "bindServiceFlow$<anonymous>", 326, "ServiceConnectionManager.kt"))
                     .G("[%d] bindService returned false for %s", requestId, intentUri);
               // guess: the failed bind is the BindFailedEvent the event handler reads.
               ServiceConnectionManagerKt.trySendOrLog(scope, requestId, BindFailedEvent.INSTANCE);
               scope.close(null);
            }
         } catch (SecurityException e) {
            ((LogBuilder) ((LogBuilder) ServiceConnectionManagerKt.logger.e()).k(e)
                  .l("com/android/serviceconnectionmanager/ServiceConnectionManagerKt",
                  "bindServiceFlow$<anonymous>", 331, "ServiceConnectionManager.kt"))
                  .G("[%d] Error when binding to %s", this.requestId, intentUri);
            // The exception becomes the close cause, so collectors fail with it; other exceptions
            // from the bind function are not caught here and leave the body directly.
            scope.close(e);
         }

         long closingRequestId = this.requestId;
         Context closingContext = this.context;
         Intent closingIntent = this.intent;
         // Runs when the flow is closed to release the binding.
         UnbindServiceBlock onClose = new UnbindServiceBlock(closingRequestId, intentUri, bindTimeoutJob, pendingReconnect, closingContext, closingIntent, connection);
         // Set before suspending so that the resumed call skips this body and returns Unit.
         this.label = 1;
         // awaitClose runs onClose once the channel closes or the producer is cancelled, also
         // after the failure paths above have already closed it, so the cleanup runs on every path
         // that reaches this point.
         if (ProduceKt.awaitClose(scope, onClose, this) == outcome) {
            return outcome;
         }
      }

      outcome = Unit.INSTANCE;
      return outcome;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      BindServiceProducer created = new BindServiceProducer(this.intent, this.requestId, this.bindFunction, this.context, this.flags, continuation);
      created.producerScope = scope;
      return created;
   }
}
