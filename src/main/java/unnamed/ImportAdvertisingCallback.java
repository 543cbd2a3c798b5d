/*
 * Nearby Connections callback for the import side that takes a DCT device link up to the point
 * where it is reported as established. Connection results and bandwidth changes both update the
 * shared atomic state. Each of the two completion paths either triggers the one-time NCM action
 * when a USB device is attached, or reports the device and medium to connectionCallback. The
 * established flag ensures the connectionCallback report happens at most once. Disconnects,
 * initiation and failures are logged through the event logger and forwarded to their injected
 * handlers, while endpoint-id callbacks only log.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.ConnectivityManager;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Handles the connection lifecycle for the import advertising endpoint.
 *
 * <p>It tracks bandwidth upgrades, logs diagnostics, and forces NCM when needed.
 *
 */
public final class ImportAdvertisingCallback
    extends RequestCallbacks {

  /**
   * Current connection state for logging and locking logic.
   *
   * <p>Captures whether the link is established and which medium is in use.
   */
  private final AtomicReference<ImportConnectionState> state;

  /** Set once the established connection has been reported to the connection callback. */
  private final AtomicBoolean established;

  /** Ensures that the NCM approach is attempted only once per connection session. */
  private final AtomicBoolean ncmForced;

  /** Application context used for connectivity and USB checks. */
  private final Context context;

  /** Connectivity manager used to query the Wi-Fi frequency. */
  private final ConnectivityManager connectivityManager;

  /** Connection controller that logs connection metrics and completion events. */
  private final EventLogger3 connectionController;

  /**
   * Together with isWifiOnly, it enables the NCM attempt when a USB device is attached and the
   * medium is not 11.
   */
  private final boolean isHost;

  /**
   * Either this flag or isHost is enough to allow the NCM attempt.
   */
  private final boolean isWifiOnly;

  /** True to report the state even when it has not changed. */
  private final boolean alwaysNotify;

  /** True to take the frequency from the bandwidth info when it reports one. */
  private final boolean preferWifi;

  /** Predicate used to validate that the device id is expected. */
  private final Function1 deviceFilter;

  /** Callback invoked with the disconnect reason of the expected device. */
  private final Function1 disconnectHandler;

  /** Callback invoked when the connection is established and upgraded for the device. */
  private final Function2 connectionCallback;

  /** Callback invoked when the connection fails. */
  private final Function0 onFailureAction;

  /** Callback invoked when the connection is initiated. */
  private final Function1 initiatedHandler;

  /** Callback invoked when a bandwidth update arrives. */
  private final Function1 bandwidthHandler;

  /** Action invoked once to force NCM. */
  private final Function0 forceNcmAction;

  /** Logger for import advertising lifecycle events. */
  private static final GoogleClassNameLogger LOGGER = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportAdvertisingCallback");

  /** Creates the callback with the required control hooks and configuration. */
  public ImportAdvertisingCallback(
      Context context,
      ConnectivityManager connectivityManager,
      EventLogger3 connectionController,
      boolean isHost,
      boolean isWifiOnly,
      boolean alwaysNotify,
      boolean preferWifi,
      Function1 deviceFilter,
      Function2 connectionCallback,
      Function0 onFailureAction,
      Function1 initiatedHandler,
      Function1 disconnectHandler,
      Function1 bandwidthHandler,
      Function0 forceNcmAction) {
    // The base class is given DctDevice.class, and each callback below casts its endpoint to that
    // type.
    super(DctDevice.class);
    // The state starts with both boolean flags false and all three numeric fields at zero. An
    // early bandwidth change with any non-zero medium therefore counts as changed.
    this.state = new AtomicReference<ImportConnectionState>(new ImportConnectionState(false, false, 0, 0, 0));
    this.established = new AtomicBoolean(false);
    this.ncmForced = new AtomicBoolean(false);
    this.context = context;
    this.connectivityManager = connectivityManager;
    this.connectionController = connectionController;
    this.isHost = isHost;
    this.isWifiOnly = isWifiOnly;
    this.alwaysNotify = alwaysNotify;
    this.preferWifi = preferWifi;
    this.deviceFilter = deviceFilter;
    this.connectionCallback = connectionCallback;
    this.onFailureAction = onFailureAction;
    this.initiatedHandler = initiatedHandler;
    this.disconnectHandler = disconnectHandler;
    this.bandwidthHandler = bandwidthHandler;
    this.forceNcmAction = forceNcmAction;
  }

  /** Handles lifecycle transitions for bandwidth changes and completes the connection when ready. */
  @Override
  public final void onBandwidthChanged2(ConnectionPayload endpoint, BandwidthInfo bandwidthInfo) {
    // A non-DctDevice endpoint throws ClassCastException here, and getClass() on the next line
    // rejects null.
    DctDevice currentDevice = (DctDevice) endpoint;
    currentDevice.getClass();
    int quality = bandwidthInfo.quality;
    int medium = bandwidthInfo.medium;
    int upgradeStatus = bandwidthInfo.upgradeStatus;
    ((LogBuilder) LOGGER.c()
        .l("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportAdvertisingCallback",
            "onBandwidthChanged", 144, "ImportAdvertisingCallback.kt"))
        .P(
            "onBandwidthChanged() quality: %s, medium: %s, upgradeStatus: %s",
            NearbyToStringKt.convertQualityToString(quality),
            NearbyToStringKt.convertMediumToString(medium),
            NearbyToStringKt.convertUpgradeStatusToString(upgradeStatus));
    // The measured speed replaces the stored frequency only when preferWifi is set, speedType is 1
    // and speedKbps is positive. For example, with speedType 1 and speedKbps 0, the mapper keeps
    // the current wifiLanFrequency.
    boolean preferBandwidth = preferWifi
        && bandwidthInfo.speedType == 1
        && preferWifi
        && bandwidthInfo.speedKbps > 0;
    // getAndUpdate applies the mapper atomically and returns the state as it was before, which is
    // the baseline for every change check below.
    ImportConnectionState previousState =
        state.getAndUpdate(new BandwidthUpgradeMapper(bandwidthInfo, preferBandwidth));
    // The handler runs before the state is re-read, so the read on the next line sees any state
    // change made during this call.
    bandwidthHandler.invoke(bandwidthInfo);
    ImportConnectionState currentState = state.get();
    currentState.getClass();
    ImportConnectionState updatedState = currentState;

    // Only medium, upgradeStatus and frequency count as changes. For example, if the medium goes
    // from 0 to 5 with everything else equal, an event is written.
    boolean hasChanged = updatedState.medium != previousState.medium
        || updatedState.upgradeStatus != previousState.upgradeStatus
        || updatedState.wifiLanFrequency != previousState.wifiLanFrequency;
    if (hasChanged || alwaysNotify) {
      connectionController.writeEvent(
          new TaskFunction(bandwidthInfo, connectionController, 1, null));
    }
    // Completion logic runs only for upgradeStatus 1 combined with a medium that
    // MigrationDataUtil.isTerminalCode accepts. Any other report just updates state and logs.
    if (upgradeStatus == 1 && MigrationDataUtil.isTerminalCode(medium)) {
      ImportConnectionState updatedStateAfterComplete =
          state.updateAndGet(new StateUpdateOperator(11));
      // The medium is compared against the state from before this call, so a repeated report of
      // the same medium does not log a count again unless alwaysNotify is set.
      if (updatedStateAfterComplete.medium != previousState.medium || alwaysNotify) {
        connectionController.logCount(medium);
      }
      // The completion branch needs the state before this call to already show an established
      // connection, and needs the connection not yet reported. Otherwise the code only logs when
      // the link is still not established.
      if (!previousState.connectionEstablished || established.get()) {
        if (!updatedStateAfterComplete.connectionEstablished) {
          ((LogBuilder) LOGGER.c()
              .l("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportAdvertisingCallback",
                  "onBandwidthChanged", 223, "ImportAdvertisingCallback.kt"))
              .y(
                  "onBandwidthChanged: upgraded to %s, but connection not yet established",
                  NearbyToStringKt.convertMediumToString(medium));
        }
      } else {
        // The Wi-Fi frequency and channel width are logged for every medium except 11.
        if (medium != 11) {
          connectionController.logRange(
              ConnectivityManagerExtKt.getActiveWifiFrequency(connectivityManager),
              ConnectivityManagerExtKt.getActiveWifiChannelWidth(context));
        }
        // getAndSet is evaluated last, so the one-time NCM flag is used up only when all the other
        // conditions hold.
        if ((isHost || isWifiOnly)
            && medium != 11
            && isUsbDataCableReady(context)
            && !ncmForced.getAndSet(true)) {
          ((LogBuilder) LOGGER.c()
              .l("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportAdvertisingCallback",
                  "onBandwidthChanged", 205, "ImportAdvertisingCallback.kt"))
              .y(
                  "onBandwidthChanged: connection established and upgraded to %s. Will try to force NCM.",
                  NearbyToStringKt.convertMediumToString(medium));
          connectionController.logDataCopied();
          forceNcmAction.invoke();
          // Returns without setting established, so a later bandwidth change or connection result
          // can still report the connection.
          return;
        }
        // getAndSet makes this report happen at most once, shared with the same guard in
        // onConnectionResult4.
        if (!established.getAndSet(true)) {
          ((LogBuilder) LOGGER.c()
              .l("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportAdvertisingCallback",
                  "onBandwidthChanged", 214, "ImportAdvertisingCallback.kt"))
              .y(
                  "onBandwidthChanged: connection established and upgraded to %s",
                  NearbyToStringKt.convertMediumToString(medium));
          // Passes the medium from the state after the operator ran, not the raw
          // bandwidthInfo.medium.
          connectionCallback.invoke(currentDevice, updatedStateAfterComplete.medium);
          return;
        }
      }
    }
  }

  /** Logs the disconnection reason and forwards it to the disconnect handler. */
  @Override
  public final void onDisconnected2(ConnectionPayload endpoint, int reason) {
    DctDevice device = (DctDevice) endpoint;
    device.getClass();
    // Reads the device's a field, which is used only for logging in this method.
    String endpointId = device.a;
    ((LogBuilder) LOGGER.c()
        .l("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportAdvertisingCallback",
            "onDisconnected", 126, "ImportAdvertisingCallback.kt"))
        .J(
            "onDisconnected(endpointId=%s), reason=%s",
            endpointId, NearbyToStringKt.convertReasonToString(reason));
    // Every disconnect is logged to the controller, including those from unexpected devices.
    connectionController.logLimit(reason);
    // The filter's result is unboxed to boolean. Only devices it accepts have their reason
    // forwarded to disconnectHandler.
    if (!(Boolean) deviceFilter.invoke(device)) {
      ((LogBuilder) LOGGER.e()
          .l("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportAdvertisingCallback",
              "onDisconnected", 133, "ImportAdvertisingCallback.kt"))
          .y("onDisconnected from unexpected device %s", endpointId);
    } else {
      disconnectHandler.invoke(reason);
    }
  }

  /** Logs endpoint id rotations reported by Nearby Connections. */
  @Override
  public final void onEndpointIdRotated(String oldEndpointId, String newEndpointId) {
    ((LogBuilder) LOGGER.c()
        .l("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportAdvertisingCallback",
            "onEndpointIdRotated", 237, "ImportAdvertisingCallback.kt"))
        .J(
            "onEndpointIdRotated(old=%s, new=%s )",
            oldEndpointId, newEndpointId);
  }

  /** Handles the connection result and completes the connection once it is upgraded. */
  @Override
  public final void onConnectionResult4(ConnectionPayload endpoint, MetricsEventWriter result) {
    DctDevice currentDevice = (DctDevice) endpoint;
    currentDevice.getClass();
    // The result's writer is cast to a Play services Status, whose d() result chooses between the
    // success and failure paths below.
    Status status = (Status) result.writer;
    ((LogBuilder) LOGGER.c()
        .l("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportAdvertisingCallback",
            "onConnectionResult", 80, "ImportAdvertisingCallback.kt"))
        .J("onConnectionResult(endpointId=%s), result=%s", currentDevice.a, status.h);

    if (status.d()) {
      // Logs the outcome flag together with the status's g value, and the failure branch does the
      // same with false.
      connectionController.logFlagWithValue(true, status.g);
      ImportConnectionState updatedStateAfterHigherBandwidth =
          state.updateAndGet(new StateUpdateOperator(10));
      if (!updatedStateAfterHigherBandwidth.upgradedToHighThroughputMedium) {
        ((LogBuilder) LOGGER.c()
            .l("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportAdvertisingCallback",
                "onConnectionResult", 115, "ImportAdvertisingCallback.kt"))
            .v("onConnectionResult: connection established but not yet upgraded to wifi");
      } else if (!established.get()) {
        // This mirrors the completion path in onBandwidthChanged2 but does not return early,
        // because nothing follows it in this method.
        if (updatedStateAfterHigherBandwidth.medium != 11) {
          connectionController.logRange(
              ConnectivityManagerExtKt.getActiveWifiFrequency(connectivityManager),
              ConnectivityManagerExtKt.getActiveWifiChannelWidth(context));
        }
        // As in the bandwidth path, the one-time NCM flag is consumed only when all earlier
        // conditions hold. When NCM is forced, established stays false.
        if ((isHost || isWifiOnly)
            && updatedStateAfterHigherBandwidth.medium != 11
            && isUsbDataCableReady(context)
            && !ncmForced.getAndSet(true)) {
          ((LogBuilder) LOGGER.c()
              .l("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportAdvertisingCallback",
                  "onConnectionResult", 103, "ImportAdvertisingCallback.kt"))
              .v("onConnectionResult: connection established and upgraded to Wifi. Will try to force NCM.");
          connectionController.logDataCopied();
          forceNcmAction.invoke();
        } else if (!established.getAndSet(true)) {
          ((LogBuilder) LOGGER.c()
              .l("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportAdvertisingCallback",
                  "onConnectionResult", 109, "ImportAdvertisingCallback.kt"))
              .v("onConnectionResult: connection established and upgraded to Wifi.");
          // Reports the device and medium once. The shared established flag stops
          // onBandwidthChanged2 from reporting again.
          connectionCallback.invoke(currentDevice, updatedStateAfterHigherBandwidth.medium);
        }
      }
    } else {
      connectionController.logFlagWithValue(false, status.g);
      // The failure callback runs after the failure is logged, with no state change.
      onFailureAction.invoke();
    }
  }

  /** Acknowledges initiation of the incoming connection and triggers downstream handling. */
  @Override
  public final void onConnectionInitiated2(ConnectionPayload endpoint, MetricsEventWriter info) {
    DctDevice currentDevice = (DctDevice) endpoint;
    currentDevice.getClass();
    ((LogBuilder) LOGGER.c()
        .l("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportAdvertisingCallback",
            "onConnectionInitiated", 67, "ImportAdvertisingCallback.kt"))
        .J("onConnectionInitiated(endpointId=%s, direction=%s)", currentDevice.a, info.writer);
    // The handler runs before the controller logs the start.
    initiatedHandler.invoke(currentDevice);
    connectionController.logStart();
  }

  /** Logs internet connectivity transitions reported by Nearby. */
  @Override
  public final void onInternetConnectionChanged2(ConnectionPayload endpoint, InternetConnectionInfo connection) {
    ((LogBuilder) LOGGER.c()
        .l("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportAdvertisingCallback",
            "onInternetConnectionChanged", 241, "ImportAdvertisingCallback.kt"))
        .y("onInternetConnectionChanged(endpointId=%s)", ((DctDevice) endpoint).a);
  }

  /** Not expected to be used by DCT; returns the UTF-8 bytes of the endpoint id. */
  @Override
  public final byte[] onEndpointIdRotation(String endpointId) {
    ((LogBuilder) LOGGER.e()
        .l("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportAdvertisingCallback",
            "onEndpointIdRotation", 232, "ImportAdvertisingCallback.kt"))
        .v("onEndpointIdRotation should not be used by DCT.");
    // The bytes are encoded in UTF-8, so a non-ASCII character in the id yields more than one
    // byte.
    Charset UTF_8 = StandardCharsets.UTF_8;
    return endpointId.getBytes(UTF_8);
  }

  /** Returns whether any USB device is attached. */
  private static final boolean isUsbDataCableReady(Context context) {
    // "usb" is the value of Context.USB_SERVICE. getClass() on the next line throws if the service
    // is unavailable.
    Object systemService = context.getSystemService("usb");
    systemService.getClass();
    // getDeviceList maps device names to the UsbDevice objects that are currently attached.
    Map<String, UsbDevice> devices = ((UsbManager) systemService).getDeviceList();
    devices.getClass();
    // Any attached device counts, whatever its kind. An empty map yields false.
    boolean isReady = !devices.isEmpty();
    ((LogBuilder) LOGGER.c()
        .l("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportAdvertisingCallback",
            "isUsbDataCableReady", 250, "ImportAdvertisingCallback.kt"))
        .y(
            "Queried for HOST mode and connected devices, hasDevices status=%s",
            String.valueOf(isReady));
    return isReady;
  }
}
