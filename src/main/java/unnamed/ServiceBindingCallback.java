/*
 * Receives the platform's connection callbacks for one bind request and turns each into an event
 * on the shared ProducerScope. Every callback first checks whether the channel is closed for send
 * and does nothing if so, then cancels the bind timeout job. Binding death and null bindings also
 * cancel any reconnect timer and close the channel; a connection sends the binder and keeps the
 * channel open; a disconnect starts a reconnect timer and stores it in the AtomicReference shared
 * with the producer.
 */
package unnamed;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.Job;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceBindingCallback implements ServiceConnection {
   final ProducerScope scope;
   final long requestId;
   /**
    * The bind timeout job; cancelling it again after it has finished has no effect, so every
    * callback can cancel it unconditionally.
    */
   final Job bindingDeferred;
   final AtomicReference pendingReconnect;
   final String intentUri;

   public ServiceBindingCallback(ProducerScope scope, long requestId, Job bindingDeferred, AtomicReference pendingReconnect, String intentUri) {
      this.scope = scope;
      this.requestId = requestId;
      this.bindingDeferred = bindingDeferred;
      this.pendingReconnect = pendingReconnect;
      this.intentUri = intentUri;
   }

   @Override
   public final void onBindingDied(ComponentName name) {
      ServiceConnection.super.onBindingDied(name);
      ProducerScope scope = this.scope;
      // Callbacks that arrive after the channel closed, for example after a timeout closed it, are
      // ignored and send nothing.
      if (!scope.isClosedForSend()) {
         LogBuilder log = (LogBuilder) ServiceConnectionManagerKt.logger.c()
               .l("com/android/serviceconnectionmanager/ServiceConnectionManagerKt$bindServiceFlow$<anonymous>$<anonymous>",
               "onBindingDied", 312, "ServiceConnectionManager.kt");
         long requestId = this.requestId;
         log.G("[%d] onBindingDied: %s", requestId, name);
         // This callback ends the flow, so both the bind timer and any reconnect timer are stopped
         // before the event goes out.
         this.bindingDeferred.cancel(null);
         Job reconnect = (Job) this.pendingReconnect.get();
         if (reconnect != null) {
            reconnect.cancel(null);
         }

         // A dead binding sends the same UnbindEvent as a failed reconnect and then calls t(null)
         // on the scope.
         // guess: the lost binding is the BindingDiedEvent the event handler turns into BindingDiedException.
         ServiceConnectionManagerKt.trySendOrLog(scope, requestId, BindingDiedEvent.INSTANCE);
         scope.close(null);
      }
   }

   @Override
   public final void onNullBinding(ComponentName name) {
      ServiceConnection.super.onNullBinding(name);
      ProducerScope scope = this.scope;
      if (!scope.isClosedForSend()) {
         LogBuilder log = (LogBuilder) ServiceConnectionManagerKt.logger.c()
               .l("com/android/serviceconnectionmanager/ServiceConnectionManagerKt$bindServiceFlow$<anonymous>$<anonymous>",
               "onNullBinding", 301, "ServiceConnectionManager.kt");
         long requestId = this.requestId;
         log.G("[%d] onNullBinding: %s", requestId, name);
         this.bindingDeferred.cancel(null);
         Job reconnect = (Job) this.pendingReconnect.get();
         if (reconnect != null) {
            reconnect.cancel(null);
         }

         ServiceConnectionManagerKt.trySendOrLog(scope, requestId, NullBindingEvent.INSTANCE);
         scope.close(null);
      }
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      ProducerScope scope = this.scope;
      if (!scope.isClosedForSend()) {
         LogBuilder log = (LogBuilder) ServiceConnectionManagerKt.logger.c()
               .l("com/android/serviceconnectionmanager/ServiceConnectionManagerKt$bindServiceFlow$<anonymous>$<anonymous>",
               "onServiceConnected", 254, "ServiceConnectionManager.kt");
         long requestId = this.requestId;
         log.G("[%d] onServiceConnected: %s", requestId, name);
         this.bindingDeferred.cancel(null);
         // A reconnection cancels the pending reconnect timer before it can report
         // BindingDiedEvent; the reference is not cleared and keeps the finished job until the
         // next disconnect replaces it.
         Job reconnect = (Job) this.pendingReconnect.get();
         if (reconnect != null) {
            reconnect.cancel(null);
         }

         // The channel stays open, so later disconnects and reconnections are reported on the same
         // flow.
         ServiceConnectionManagerKt.trySendOrLog(scope, requestId, new ConnectedEvent(binder));
      }
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      ProducerScope scope = this.scope;
      if (!scope.isClosedForSend()) {
         LogBuilder log = (LogBuilder) ServiceConnectionManagerKt.logger.c()
               .l("com/android/serviceconnectionmanager/ServiceConnectionManagerKt$bindServiceFlow$<anonymous>$<anonymous>",
               "onServiceDisconnected", 263, "ServiceConnectionManager.kt");
         long requestId = this.requestId;
         log.G("[%d] onServiceDisconnected: %s", requestId, name);
         this.bindingDeferred.cancel(null);
         // guess: the disconnect is the DisconnectedEvent the event handler reads.
         ServiceConnectionManagerKt.trySendOrLog(scope, requestId, DisconnectedEvent.INSTANCE);
         String intentUri = this.intentUri;
         // Starts a timeout that gives up if the service does not reconnect in time.
         Job reconnect = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new ServiceBindingCoroutine(requestId, intentUri, scope, null, 0));
         reconnect.invokeOnCompletion(new ScopeCompletionCallback(requestId, intentUri, 0));
         // Swapping lets a second disconnect cancel the earlier timer instead of running two at
         // once.
         Job previous = (Job) this.pendingReconnect.getAndSet(reconnect);
         if (previous != null) {
            previous.cancel(null);
         }

         // The channel can close after the check at the top of this method; the new timer is then
         // cancelled so it does not outlive the closed channel.
         if (scope.isClosedForSend()) {
            reconnect.cancel(null);
         }
      }
   }
}
