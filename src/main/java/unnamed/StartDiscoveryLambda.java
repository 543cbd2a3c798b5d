/*
 * A suspend lambda that calls the export handler's startDiscovery with a device name, session key
 * and payload id captured at construction. invoke makes a fresh copy through create for each start
 * and runs it right away. invokeSuspend is a two-state machine: state 0 makes the call, and state
 * 1, reached on resumption, only returns Unit.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class StartDiscoveryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   int state;
   final ExportNearbyHandlerImpl owner;
   final String deviceName;
   final String sessionKey;
   final long payloadId;

   public StartDiscoveryLambda(ExportNearbyHandlerImpl owner, String deviceName, String sessionKey, long payloadId, Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.deviceName = deviceName;
      this.sessionKey = sessionKey;
      this.payloadId = payloadId;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each invocation runs a new instance from create, so this object's state is never advanced
      // by invoke.
      return ((StartDiscoveryLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.state;
      CollectionUtils2.throwOnFailure($result);
      if (label == 0) {
         ExportNearbyHandlerImpl handler = this.owner;
         String deviceName = this.deviceName;
         String sessionKey = this.sessionKey;
         long payloadId = this.payloadId;
         // The state is set to 1 before the call, so a resume after suspension skips the call
         // instead of starting discovery again.
         this.state = 1;
         // When startDiscovery suspends, the marker is passed up so the caller waits for the
         // resume.
         if (handler.startDiscovery(deviceName, sessionKey, payloadId, this) == coroutineSuspended) {
            return coroutineSuspended;
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Copies the captured arguments into a new instance bound to the given completion; its state
      // starts at 0.
      return new StartDiscoveryLambda(this.owner, this.deviceName, this.sessionKey, this.payloadId, completion);
   }
}
