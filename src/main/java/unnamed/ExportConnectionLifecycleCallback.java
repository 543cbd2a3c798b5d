/*
 * Reacts to Nearby connection lifecycle events for one export session on DctDevice endpoints, and
 * ignores any endpoint that deviceCheck rejects, logging it as unexpected. Two callbacks decide
 * success together. onConnectionResult4 and onBandwidthChanged2 each apply an atomic update to the
 * shared upgradeState and then check one flag of the result: the bandwidth path needs
 * connectionEstablished and the connection-result path needs upgradedToHighThroughputMedium.
 * Whichever finds its flag set first runs upgradeHandler and emits a SuccessSessionResult with the
 * endpoint id to connectionRequester, and the connectionEstablished latch keeps this to at most
 * once per instance. A failed connection result emits EmptySessionResult instead, and a disconnect
 * is forwarded to disconnectHandler.
 */
package unnamed;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

import j$.util.concurrent.atomic.DesugarAtomicReference;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ExportConnectionLifecycleCallback extends RequestCallbacks {
    public static final GoogleClassNameLogger LOG = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportConnectionLifecycleCallback");

   public static final Logger3 logger = Logger3.forClassName("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportConnectionLifecycleCallback");
   public final NearbyConnectionClient deviceFilter;
   private final DataStore connectionRequester;
   public final BaseEndpointListener transferStarter;
   private final EventLogger3 transferTracker;
   private final Function1 deviceCheck;
   private final Function0 upgradeHandler;
   private final Function1 disconnectHandler;
   private final CoroutineScope coroutineScope;
   /**
    * Holds the ConnectionState2 shared by the bandwidth and connection-result callbacks. It is
    * only changed through updateAndGet, so each callback reads a state that already includes its
    * own update.
    */
   private final AtomicReference upgradeState;
   /**
    * Latch for the success report. getAndSet(true) returns false only for the first caller, so
    * upgradeHandler and the SuccessSessionResult run at most once even if both callbacks reach
    * their success branch. This latch is separate from the connectionEstablished flag inside
    * ConnectionState2.
    */
   private final AtomicBoolean connectionEstablished;


   public ExportConnectionLifecycleCallback(NearbyConnectionClient deviceFilter, DataStore connectionRequester, BaseEndpointListener transferStarter, EventLogger3 transferTracker, Function1 deviceCheck, Function0 upgradeHandler, Function1 disconnectHandler, CoroutineScope coroutineScope) {
      super(DctDevice.class);
      this.deviceFilter = deviceFilter;
      this.connectionRequester = connectionRequester;
      this.transferStarter = transferStarter;
      this.transferTracker = transferTracker;
      this.deviceCheck = deviceCheck;
      this.upgradeHandler = upgradeHandler;
      this.disconnectHandler = disconnectHandler;
      this.coroutineScope = coroutineScope;
      // Starts from a fresh ConnectionState2 built from false, false and zeros. Its flags are only
      // read after an updateAndGet.
      this.upgradeState = new AtomicReference<>(new ConnectionState2(false, false, 0, 0, 0));
      this.connectionEstablished = new AtomicBoolean(false);
   }

   /**
    * Logs quality, medium and upgrade status for every event. It acts only when the device passes
    * deviceCheck, the upgrade status is 1 (logged as SUCCESS by convertUpgradeStatusToString) and
    * isTerminalCode accepts the medium. Such an event counts the medium on transferTracker and
    * updates the shared state. Success is reported here only if the resulting state shows
    * connectionEstablished; otherwise the upgrade is only logged.
    */
   @Override
   public final void onBandwidthChanged2(ConnectionPayload endpointId, BandwidthInfo bandwidthInfo) {
      DctDevice device = (DctDevice)endpointId;
      // getClass() serves as a null check: a null device throws NullPointerException here, before
      // any logging.
      device.getClass();
      int medium = bandwidthInfo.medium;
      String mediumName = NearbyToStringKt.convertMediumToString(medium);
      Logger2 classLogger = logger;
      LogBuilder infoLog = (LogBuilder)classLogger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportConnectionLifecycleCallback", "onBandwidthChanged", 139, "ExportConnectionLifecycleCallback.kt");
      int upgradeStatus = bandwidthInfo.upgradeStatus;
      infoLog.log("onBandwidthChanged() quality: %s, medium: %s, upgradeStatus: %s", NearbyToStringKt.convertQualityToString(bandwidthInfo.quality), mediumName, NearbyToStringKt.convertUpgradeStatusToString(upgradeStatus));
      // Events from any device that deviceCheck rejects fall to the severe log at the end and
      // change no state.
      if(((Boolean)this.deviceCheck.invoke(device)).booleanValue()) {
         if(upgradeStatus == 1 && MigrationDataUtil.isTerminalCode(medium)) {
            this.transferTracker.logCount(medium);
            // The update is applied atomically, so a concurrent update from onConnectionResult4 is
            // not lost; the value returned is the state after this update.
            ConnectionState2 state = (ConnectionState2)DesugarAtomicReference.updateAndGet(this.upgradeState, new CaseFunctionOperator(9));
            if(state.connectionEstablished) {
               // Only the first caller to flip the latch reports success. A later upgrade or
               // connection result finds it already true and does nothing more.
               if(!this.connectionEstablished.getAndSet(true)) {
                  this.upgradeHandler.invoke();
                  DataStore requester = this.connectionRequester;
                  String deviceEndpointId = device.endpointId;
                  // requireNonNull makes a device without an endpoint id throw here. By then
                  // upgradeHandler has already run and the latch is set.
                  requester.emitResult(new SuccessSessionResult(Objects.requireNonNull(deviceEndpointId)));
               }
            } else {
               ((LogBuilder)classLogger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportConnectionLifecycleCallback", "onBandwidthChanged", 163, "ExportConnectionLifecycleCallback.kt")).log("onBandwidthChanged: upgraded to %s, but connection not yet established", mediumName);
            }
         }
      } else {
         ((LogBuilder)classLogger.atSevere().withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportConnectionLifecycleCallback", "onBandwidthChanged", 146, "ExportConnectionLifecycleCallback.kt")).log("onBandwidthChanged from unexpected device %s", device.endpointId);
      }

   }

   /**
    * Delegates to handleDisconnected with the same device and reason.
    */
   @Override
   public final void onDisconnected2(ConnectionPayload endpointId, int reason) {
      this.handleDisconnected((DctDevice)endpointId, reason);
   }

   /**
    * For a device accepted by deviceCheck, records the reason with transferTracker.logLimit and
    * passes it boxed to disconnectHandler. It leaves upgradeState and the connectionEstablished
    * latch untouched, so a success already reported on this instance is not reported again.
    */
   public final void handleDisconnected(DctDevice device, int reason) {
      device.getClass();
      Logger2 classLogger = logger;
      ((LogBuilder)classLogger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportConnectionLifecycleCallback", "onDisconnected", 118, "ExportConnectionLifecycleCallback.kt")).log("onDisconnected(endpointId=%s), reason=%s", device.endpointId, NearbyToStringKt.convertReasonToString(reason));
      if(!((Boolean)this.deviceCheck.invoke(device)).booleanValue()) {
         ((LogBuilder)classLogger.atSevere().withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportConnectionLifecycleCallback", "onDisconnected", 124, "ExportConnectionLifecycleCallback.kt")).log("onDisconnected from unexpected device %s", device.endpointId);
      } else {
         this.transferTracker.logLimit(reason);
         this.disconnectHandler.invoke(Integer.valueOf(reason));
      }

   }

   /**
    * Handles the outcome of a connection request. For a device that passes deviceCheck, status.d()
    * and status.g are recorded on transferTracker. When d() is true the shared state is updated,
    * and success is reported only if the result shows upgradedToHighThroughputMedium and the latch
    * is still unset. When d() is false, EmptySessionResult is emitted.
    */
   @Override
   public final void onConnectionResult4(ConnectionPayload endpointId, MetricsEventWriter result) {
      DctDevice device = (DctDevice)endpointId;
      device.getClass();
      Logger2 classLogger = logger;
      // The cast assumes result.writer holds a GMS Status; any other object throws
      // ClassCastException.
      Status status = (Status)result.writer;
      ((LogBuilder)classLogger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportConnectionLifecycleCallback", "onConnectionResult", 87, "ExportConnectionLifecycleCallback.kt")).log("onConnectionResult(endpointId=%s), result=%s", device.endpointId, status.h);
      if(!((Boolean)this.deviceCheck.invoke(device)).booleanValue()) {
         ((LogBuilder)classLogger.atSevere().withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportConnectionLifecycleCallback", "onConnectionResult", 93, "ExportConnectionLifecycleCallback.kt")).log("onConnectionResult from unexpected device %s", device.endpointId);
      } else {
         EventLogger3 tracker = this.transferTracker;
         tracker.logFlagWithValue(status.d(), status.g);
         if(status.d()) {
            // Because of the &&, the latch is only touched when the state shows the upgrade. The
            // else branch runs both when that flag is absent and when the latch was already set.
            if(((ConnectionState2)DesugarAtomicReference.updateAndGet(this.upgradeState, new CaseFunctionOperator(8))).upgradedToHighThroughputMedium && !this.connectionEstablished.getAndSet(true)) {
               this.upgradeHandler.invoke();
               DataStore requester = this.connectionRequester;
               requester.emitResult(new SuccessSessionResult(Objects.requireNonNull(device.endpointId)));
            } else {
               ((LogBuilder)classLogger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportConnectionLifecycleCallback", "onConnectionResult", 108, "ExportConnectionLifecycleCallback.kt")).log("onConnectionResult: connection established but not yet upgraded to wifi");
            }
         } else {
            // A failed result reports EmptySessionResult to connectionRequester without touching
            // upgradeState or the latch.
            this.connectionRequester.emitResult(EmptySessionResult.INSTANCE);
         }
      }

   }

   /**
    * Logs the direction object's writer as is. For a device accepted by deviceCheck, it logs a
    * start on transferTracker and launches DispatchingSuspendLambda in coroutineScope with this
    * callback and the device. The callback returns without waiting for that work.
    */
   @Override
   public final void onConnectionInitiated2(ConnectionPayload endpointId, MetricsEventWriter direction) {
      DctDevice device = (DctDevice)endpointId;
      device.getClass();
      Logger2 classLogger = logger;
      ((LogBuilder)classLogger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportConnectionLifecycleCallback", "onConnectionInitiated", 60, "ExportConnectionLifecycleCallback.kt")).log("onConnectionInitiated(endpointId=%s, direction=%s)", device.endpointId, direction.writer);
      if(!((Boolean)this.deviceCheck.invoke(device)).booleanValue()) {
         ((LogBuilder)classLogger.atSevere().withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportConnectionLifecycleCallback", "onConnectionInitiated", 67, "ExportConnectionLifecycleCallback.kt")).log("onConnectionInitiated from unexpected device %s", device.endpointId);
      } else {
         this.transferTracker.logStart();
         BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DispatchingSuspendLambda(this, device, null, 5));
      }

   }

   /**
    * Only logs the endpoint id. Unlike the other callbacks, it runs no deviceCheck and no null
    * check, and it never reads the InternetConnectionInfo argument.
    */
   @Override
   public final void onInternetConnectionChanged2(ConnectionPayload endpointId, InternetConnectionInfo bandwidthInfo) {
      DctDevice device = (DctDevice)endpointId;
      ((LogBuilder)logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportConnectionLifecycleCallback", "onInternetConnectionChanged", 132, "ExportConnectionLifecycleCallback.kt")).log("onInternetConnectionChanged(endpointId=%s)", device.endpointId);
   }
}
