package unnamed;

import android.content.Intent;
import android.os.IBinder;

import j$.util.Objects;

/**
 * Handles one connection event per call: failure events become exceptions naming the intent, and a
 * connected event runs bindFunction on the binder and emits its result to the collector.
 */
public final class ServiceConnectionEventHandler extends tfu implements thi {
   int label;
   Object event;
   private Object collector;
   final long requestId;
   final Intent intent;
   final thh bindFunction;

   public ServiceConnectionEventHandler(long requestId, Intent intent, thh bindFunction, tfd completion) {
      // 3 is the argument count of a(collector, event, completion).
      super(3, completion);
      this.requestId = requestId;
      this.intent = intent;
      this.bindFunction = bindFunction;
   }

   @Override
   public final Object a(Object flowCollector, Object connectionEvent, Object completion) {
      tqs collector = (tqs)flowCollector;
      ServiceConnectionEvent event = (ServiceConnectionEvent)connectionEvent;
      tfd continuation = (tfd)completion;
      // Each event gets a fresh handler, so label, collector and event never leak between events.
      ServiceConnectionEventHandler handler = new ServiceConnectionEventHandler(this.requestId, this.intent, this.bindFunction, continuation);
      handler.collector = collector;
      handler.event = event;
      return handler.b(tdf.a);
   }

   // Turns each connection event into an exception, or hands the bound binder to the block and emits its result.
   @Override
   public final Object b(Object result) {
      try {
         Object suspended = tfj.COROUTINE_SUSPENDED;
         int label = this.label;
         Object collector;
         // Label 0 is the first entry, 1 resumes after bindFunction suspended, and any other value
         // resumes after the emit and just finishes.
         if (label != 0) {
            if (label != 1) {
               rqh.bK(result);
               return tdf.a;
            }
            collector = this.collector;
            rqh.bK(result);
         } else {
            rqh.bK(result);
            collector = this.collector;
            Object event = this.event;
            ((pkc) ServiceConnectionManagerKt.logger.c()
                  .l("com/android/serviceconnectionmanager/ServiceConnectionManagerKt",
                  "withServiceBeta$<anonymous>", 154, "ServiceConnectionManager.kt"))
                  .G("[%d] ServiceConnectionEvent: %s", this.requestId, event);
            Objects.checkIndex(0, 6);
            // A null event emits nothing and ends this step.
            if (event == null) {
               return tdf.a;
            }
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
            // Event types not listed above are ignored without emitting.
            if (!(event instanceof ConnectedEvent)) {
               return tdf.a;
            }
            thh bindFunction = this.bindFunction;
            IBinder binder = ((ConnectedEvent)event).binder;
            // The collector is kept in a field because it is needed again after bindFunction
            // resumes.
            this.collector = collector;
            this.label = 1;
            result = bindFunction.a(binder, this);
            if (result == suspended) {
               return suspended;
            }
         }
         // Label 2 makes a resume after the emit return at once instead of emitting twice.
         this.collector = null;
         this.label = 2;
         if (((tqs)collector).a(result, this) == suspended) {
            return suspended;
         }
         return tdf.a;
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * The unchecked generic cast lets any checked Throwable leave b unwrapped.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
