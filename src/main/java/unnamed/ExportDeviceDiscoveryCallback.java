/*
 * Decides, for each device that discovery reports, whether to request a connection to it for the
 * export session. A device passes when its endpoint id equals targetSessionId (any id passes when
 * that is null) and one of its type 6 service entries yields an id equal to Constants2.JOB_CONFIG.
 * For a passing device, it calls connector with the device, builds ConnectionRequestOptions with
 * auto upgrade off and default medium lists, and launches SuspendTask3 in coroutineScope with
 * those options. Lost-device and distance events are only logged.
 */
package unnamed;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

import java.util.List;

public final class ExportDeviceDiscoveryCallback extends ConnectionCallback2 {

   public static final Logger3 logger = Logger3.forClassName("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportDeviceDiscoveryCallback");
   public final NearbyConnectionClient connectionFilter;
   public final ExportConnectionLifecycleCallback connectionCallback;
   private final String targetSessionId;
   private final String serviceName;
   private final CoroutineScope coroutineScope;
   private final Function1 connector;


   public ExportDeviceDiscoveryCallback(NearbyConnectionClient connectionFilter, ExportConnectionLifecycleCallback connectionCallback, String targetSessionId, String serviceName, CoroutineScope coroutineScope, Function1 connector) {
      super(DctDevice.class);
      this.connectionFilter = connectionFilter;
      this.connectionCallback = connectionCallback;
      this.targetSessionId = targetSessionId;
      this.serviceName = serviceName;
      this.coroutineScope = coroutineScope;
      this.connector = connector;
   }

   /**
    * Handles a found device, logged as onDeviceFound. When a target id is set and differs from the
    * endpoint id, it returns early and does nothing else; with no target, every device goes on to
    * the service check.
    */
   @Override
   public final void onConnect(ConnectionPayload deviceEndpoint) {
      DctDevice device = (DctDevice)deviceEndpoint;
      device.getClass();
      Logger2 classLogger = logger;
      ((LogBuilder)classLogger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportDeviceDiscoveryCallback", "onDeviceFound", 31, "ExportDeviceDiscoveryCallback.kt")).log("onDeviceFound(endpointId=%s)", device.endpointId);
      String target = this.targetSessionId;
      if(target != null) {
         if(!StringUtils2.areEqual(device.endpointId, target)) {
            ((LogBuilder)classLogger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportDeviceDiscoveryCallback", "onDeviceFound", 36, "ExportDeviceDiscoveryCallback.kt")).log("Found device with endpointId %s, but it doesn't match the targetSessionId %s", device.endpointId, target);
            return;
         }
      } else {
         ((LogBuilder)classLogger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportDeviceDiscoveryCallback", "onDeviceFound", 46, "ExportDeviceDiscoveryCallback.kt")).log("Target endpoint ID is not set, falling back to trying to connect to first device with matching service");
      }

      List services = device.services;
      boolean isMatchingDevice = false;
      // A null or empty service list leaves isMatchingDevice false, so the device ends in the
      // severe "no matching supported service" log.
      if(services != null && !services.isEmpty()) {
         // Only entries of type 6 are considered, and the loop stops at the first whose id equals
         // Constants2.JOB_CONFIG. Example: a device listing a type 3 entry and then a type 6 entry
         // whose one data byte gives JOB_CONFIG matches on the second entry.
         for(ElementEntry entry : (List<ElementEntry>)services) {
            if(entry.type == 6) {
               byte[] data = entry.data;
               // A single-byte payload carries the service id; anything else counts as 0.
               JobConfig id = new JobConfig(data.length == 1 ? data[0] : (byte)0);
               if(StringUtils2.areEqual(id, Constants2.JOB_CONFIG)) {
                  isMatchingDevice = true;
                  break;
               }
            }
         }
      }

      if(isMatchingDevice) {
         ((LogBuilder)classLogger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportDeviceDiscoveryCallback", "onDeviceFound", 57, "ExportDeviceDiscoveryCallback.kt")).log("Target device has matching supported service, requesting connection");
         // connector runs synchronously, before the options are built and before SuspendTask3 is
         // launched, so its effects come before the request.
         this.connector.invoke(device);
         ConnectionRequestOptions options = new ConnectionRequestOptions();
         options.mode = Constants2.DEFAULT_MODE;

         // Automatic upgrade is switched off for this request, and serviceName is the one given to
         // the constructor.
         options.autoUpgrade = false;
         options.serviceName = this.serviceName;
         int[] allowedMediums = options.allowedMediums;
         int[] upgradeMediums = options.upgradeMediums;
         // The default lists are applied only when the options carry none: six allowed medium
         // codes and seven upgrade medium codes, kept in the order listed. A non-empty list
         // already present is kept unchanged.
         if (allowedMediums == null || allowedMediums.length == 0) {
            options.allowedMediums = new int[]{4, 2, 6, 5, 11, 7};
         }
         if (upgradeMediums == null || upgradeMediums.length == 0) {
            options.upgradeMediums = new int[]{10, 2, 6, 5, 8, 3, 11};
         }

         // A missing timeout becomes TimeoutInfo(0L); a preset one is kept.
         if(options.timeoutConfig == null) {
            options.timeoutConfig = new TimeoutInfo(0L);
         }
         // The request itself runs asynchronously. This callback returns once SuspendTask3 is
         // launched with this, the device and the prepared options.
         BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask3(this, device, options, null, 6));
      } else {
         ((LogBuilder)classLogger.atSevere().withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportDeviceDiscoveryCallback", "onDeviceFound", 54, "ExportDeviceDiscoveryCallback.kt")).log("Found device with no matching supported service, endpointId: %s", device.endpointId);
      }

   }

   /**
    * Handles a lost device, logged as onDeviceLost. It changes no state and does nothing about an
    * earlier request for that device.
    */
   @Override
   public final void onDisconnect(ConnectionPayload deviceEndpoint) {
      DctDevice device = (DctDevice)deviceEndpoint;
      device.getClass();
      ((LogBuilder)logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportDeviceDiscoveryCallback", "onDeviceLost", 92, "ExportDeviceDiscoveryCallback.kt")).log("onDeviceLost(endpointId=%s)", device.endpointId);
   }

   /**
    * Logs a distance change under the name onDeviceDistanceChanged; nothing else happens.
    */
   @Override
   public final void handleError(ConnectionPayload deviceEndpoint) {
      DctDevice device = (DctDevice)deviceEndpoint;
      device.getClass();
      ((LogBuilder)logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportDeviceDiscoveryCallback", "onDeviceDistanceChanged", 96, "ExportDeviceDiscoveryCallback.kt")).log("onDeviceDistanceChanged(endpointId=%s)", device.endpointId);
   }
}
