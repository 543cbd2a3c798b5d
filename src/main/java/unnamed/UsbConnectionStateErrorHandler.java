/*
 * Coroutine lambda that takes a collector, a throwable and a continuation, and logs a failure
 * while producing the USB connection state as a warning. invoke builds a fresh instance for each
 * call, stores the throwable in error, and runs invokeSuspend at once. invokeSuspend then logs the
 * throwable with its cause attached and returns Unit without rethrowing it.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class UsbConnectionStateErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   Object error;

   public UsbConnectionStateErrorHandler(Continuation continuation) {
      super(3, continuation);
   }

   @Override
   public final Object invoke(Object collector, Object throwable, Object continuation) {
      Throwable cause = (Throwable) throwable;
      UsbConnectionStateErrorHandler handler = new UsbConnectionStateErrorHandler((Continuation) continuation);
      handler.error = cause;
      return handler.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CollectionUtils2.throwOnFailure(result);

      Object cause = this.error;
      LogBuilder logBuilder = Holder.logger.atWarning().withCause((Throwable) cause).withInjectedLogSite("com/google/android/apps/restore/usb/connectionstate/UsbConnectionStateProducerImpl", "_flow$<anonymous>$<anonymous>", 128, "UsbConnectionStateProducerImpl.kt");
      logBuilder.log("Error while producing UsbConnectionState");
      return Unit.INSTANCE;
   }
}
