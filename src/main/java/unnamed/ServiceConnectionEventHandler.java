/*
 * Per-event handler for a flow of ServiceConnectionEvents. Each event is logged, and failure
 * events become exceptions that leave the flow. A ConnectedEvent runs the supplied block with the
 * bound IBinder and emits what it returns. invoke builds a fresh handler per event carrying the
 * collector and event, so no state carries over between events. invokeSuspend is a state machine:
 * label 0 handles the event, label 1 resumes after the block suspended, and label 2 resumes after
 * emit suspended.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Intent;
import android.os.IBinder;

import java.util.Objects;

public final class ServiceConnectionEventHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   /**
    * 0 = handle event, 1 = waiting on the block, 2 = waiting on emit.
    */
   int label;
   Object event;
   private Object collector;
   /**
    * Used only to tag log lines.
    */
   final long requestId;
   final Intent intent;
   /**
    * Receives the IBinder and this continuation; its result is what gets emitted.
    */
   final Function2 bindFunction;

   public ServiceConnectionEventHandler(long requestId, Intent intent, Function2 bindFunction, Continuation completion) {
      super(3, completion);
      this.requestId = requestId;
      this.intent = intent;
      this.bindFunction = bindFunction;
   }

   @Override
   public final Object invoke(Object flowCollector, Object connectionEvent, Object completion) {
      FlowCollector collector = (FlowCollector)flowCollector;
      ServiceConnectionEvent event = (ServiceConnectionEvent)connectionEvent;
      Continuation continuation = (Continuation)completion;
      // The receiver instance serves only as a template; the copy holds this event's state.
      ServiceConnectionEventHandler handler = new ServiceConnectionEventHandler(this.requestId, this.intent, this.bindFunction, continuation);
      handler.collector = collector;
      handler.event = event;
      return handler.invokeSuspend(Unit.INSTANCE);
   }

   // Turns each connection event into an exception, or hands the bound binder to the block and emits its result.
   @Override
   public final Object invokeSuspend(Object result) {
      try {
         Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int label = this.label;
         Object collector;
         if (label != 0) {
            // Label 2 means emit has finished, so only a failure check remains.
            if (label != 1) {
               ResultKt.throwOnFailure(result);
               return Unit.INSTANCE;
            }
            // Label 1: the block completed after suspending, and result holds its value, which
            // falls through to emit.
            collector = this.collector;
            ResultKt.throwOnFailure(result);
         } else {
            ResultKt.throwOnFailure(result);
            collector = this.collector;
            Object event = this.event;
            ((LogBuilder) ServiceConnectionManagerKt.logger.c()
                  .l("com/android/serviceconnectionmanager/ServiceConnectionManagerKt",
                  "withServiceBeta$<anonymous>", 154, "ServiceConnectionManager.kt"))
                  .G("[%d] ServiceConnectionEvent: %s", this.requestId, event);
            Objects.checkIndex(0, 6);
            // A null event emits nothing.
            if (event == null) {
               return Unit.INSTANCE;
            }
            // Each failure kind maps to its own exception carrying the intent, which propagates
            // out of the flow.
            if (event instanceof BindFailedEvent) {
               throw new BindingFailedException(this.intent);
            }
            if (event instanceof DisconnectedEvent) {
               throw new DisconnectedException(this.intent);
            }
            if (event instanceof BindingDiedEvent) {
               throw new BindingDiedException(this.intent);
            }
            if (event instanceof NullBindingEvent) {
               throw new NullBindingException(this.intent);
            }
            // Any other event type is skipped without emitting.
            if (!(event instanceof ConnectedEvent)) {
               return Unit.INSTANCE;
            }
            Function2 bindFunction = this.bindFunction;
            IBinder binder = ((ConnectedEvent)event).binder;
            // Saved before suspending so the label 1 path can emit into it.
            this.collector = collector;
            this.label = 1;
            result = bindFunction.invoke(binder, this);
            if (result == suspended) {
               return suspended;
            }
         }
         // Cleared before emit so the frame no longer holds the collector; label 2 marks the emit
         // step.
         this.collector = null;
         this.label = 2;
         if (((FlowCollector)collector).emit(result, this) == suspended) {
            return suspended;
         }
         return Unit.INSTANCE;
      } catch (Throwable undeclared$) {
         // Rethrows the original Throwable unchanged, whether checked or not.
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Because of erasure the cast to T is a no-op, so any Throwable is thrown as is without a
    * throws clause at call sites.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
