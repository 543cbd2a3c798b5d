/*
 * Converts each USB broadcast into a connection state value and sends it into a coroutine
 * producer's channel. After an optional early exit when an AC charger is detected, it builds
 * either a UsbMultiPortEnvironmentState, when on a desktop with the desktop flag on, or a
 * single-port state: UsbDisconnectedState, UsbConnectedAsDeviceState or UsbConnectedAsHostState.
 * All inputs come from the shared producer object: its context, port manager, AOA checker, feature
 * flags and metric logger. A ConnectedAsDevice state that arrives as the initial sticky broadcast
 * is filtered by the active-flow flags; every other state is sent directly.
 */
package unnamed;
import kotlinx.coroutines.channels.ProducerScope;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbPort;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UsbConnectionStateReceiver extends BroadcastReceiver {
  /**
   * Supplies the context, port manager, flags and metric logging that every broadcast reads.
   */
  final Holder producer;
  /**
   * Channel side of the producer flow; each built state is sent here.
   */
  final ProducerScope flowSink;

  public UsbConnectionStateReceiver(Holder producer,
                                    ProducerScope flowSink) {
    this.producer = producer;
    this.flowSink = flowSink;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    LogBuilder intentLog = Holder.logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/usb/connectionstate/UsbConnectionStateProducerImpl$_flow$<anonymous>$<anonymous>$<anonymous>", "onReceive", 69, "UsbConnectionStateProducerImpl.kt");
    // The intent may be null, in which case null is logged in place of the URI.
    String intentUri = intent != null ? intent.toUri(0) : null;

    intentLog.logArg("Intent received: %s", intentUri);

    Holder producerImpl = producer;

    // With the check on and an AC charger present, the broadcast is dropped and no state is sent
    // at all, not even Disconnected.
    if (producerImpl.acChargerCheckEnabled && producerImpl.isConnectedToAcCharger()) {
      Holder.logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/usb/connectionstate/UsbConnectionStateProducerImpl$_flow$<anonymous>$<anonymous>$<anonymous>", "onReceive", 73, "UsbConnectionStateProducerImpl.kt").log("Connected to a AC charger");
      return;
    }

    CustomD2DProtos d2DProtos;

    // Desktop mode needs both a desktop device and a true desktopEnvironmentFlag; otherwise the
    // legacy single-port path runs.
    if (RestoreFeatures.isDesktop(producerImpl.context) && producerImpl.desktopEnvironmentFlag.get().booleanValue()) {
      Holder.logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/usb/connectionstate/UsbConnectionStateProducerImpl", "buildState", 198, "UsbConnectionStateProducerImpl.kt").log("Desktop: buildStateDesktopEnvironment");
      Map devices = producerImpl.portManager.getDevices();
      Iterable deviceValues = devices.values();
      Collection deviceIds = new ArrayList(CollectionUtils2.collectionSizeOrDefault(deviceValues, 10));
      for (Object device : deviceValues) {
        deviceIds.add(((UsbDevice) device).getDeviceId());
      }
      // The id set is what the resulting state's equality compares, so device order and repeated
      // ids do not matter there.
      Set connectedDeviceIds = CollectionUtils2.toSet(deviceIds);

      // The first device in accessory (AOA) mode, if any.
      Iterable allDevices = devices.values();
      Iterator deviceIterator = allDevices.iterator();
      UsbDevice aoaDevice = null;
      while (deviceIterator.hasNext()) {
        UsbDevice device = (UsbDevice) deviceIterator.next();
        // Only the first supported device becomes aoaDevice; a second supported device stays among
        // the candidates.
        if (producerImpl.aoaDeviceChecker.isSupported(device)) {
          aoaDevice = device;
          break;
        }
      }

      // Candidates are the devices not equal to aoaDevice, kept in map iteration order. For three
      // devices where only the second is supported, the candidates are the first and the third.
      ArrayList candidates = new ArrayList();
      for (Object device : allDevices) {
        if (!StringUtils2.areEqual((UsbDevice) device, aoaDevice)) {
          candidates.add(device);
        }
      }

      Holder.logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/usb/connectionstate/UsbConnectionStateProducerImpl", "buildStateDesktopEnvironment", 261, "UsbConnectionStateProducerImpl.kt")
          .logArgs("Desktop Env: aoaDevice=%s, candidates=%d, totalDevices=%d",
              aoaDevice != null ? aoaDevice.getDeviceName() : null, candidates.size(), connectedDeviceIds.size());
      d2DProtos = new UsbMultiPortEnvironmentState(connectedDeviceIds, aoaDevice, candidates);
    } else {
      Holder.logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/usb/connectionstate/UsbConnectionStateProducerImpl", "buildState", 201, "UsbConnectionStateProducerImpl.kt").log("V1: buildStateLegacy");
      Holder.logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/usb/connectionstate/UsbConnectionStateProducerImpl", "buildStateLegacy", 207, "UsbConnectionStateProducerImpl.kt").log("buildStateLegacy()");
      UsbPortManager portManager = producerImpl.portManager;
      // Default result; it stands when there are no ports, when the port status is missing, or
      // when the port is not connected in mode 1 or 2.
      d2DProtos = UsbDisconnectedState.INSTANCE;
      List ports = portManager.getPorts();
      if (ports.isEmpty()) {
        Holder.logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/usb/connectionstate/UsbConnectionStateProducerImpl", "buildStateLegacy", 212, "UsbConnectionStateProducerImpl.kt").log("No USB ports found");
      } else {
        if (ports.size() > 1) {
          Holder.logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/usb/connectionstate/UsbConnectionStateProducerImpl", "buildStateLegacy", 216, "UsbConnectionStateProducerImpl.kt")
              .logIntArg("%d USB ports found, only using the first one", ports.size());
          // Reports the multi-port case to metrics while still continuing with the first port.
          producerImpl.logMetric(15);
        }
        UsbPort port = (UsbPort) CollectionUtils2.firstOrNull(ports);
        UsbPortStatusProxy portStatus = UsbPortStatusProxy.of(port);
        if (portStatus != null) {
          Holder.logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/usb/connectionstate/UsbConnectionStateProducerImpl", "buildStateLegacy$<anonymous>", 222, "UsbConnectionStateProducerImpl.kt")
              .logArg("USB port status is %s", portStatus);
          // Mode 2: connected as a device.
          if (portStatus.isConnected() && portStatus.getCurrentMode() == 2) {
            // accessoryMode here means the port manager reports a current accessory.
            d2DProtos = new UsbConnectedAsDeviceState(CustomD2DProtos.powerRoleOf(portStatus), portManager.getAccessory() != null);
          }
          // Mode 1: connected as a host.
          if (portStatus.isConnected() && portStatus.getCurrentMode() == 1) {
            // An empty device map still yields a host state, with both hasDevices and
            // accessoryMode false.
            Map devices = portManager.getDevices();
            if (devices.isEmpty()) {
              Holder.logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/usb/connectionstate/UsbConnectionStateProducerImpl", "buildStateLegacy$<anonymous>", 232, "UsbConnectionStateProducerImpl.kt")
                  .log("No USB device found");
            }
            if (devices.size() > 1) {
              Holder.logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/usb/connectionstate/UsbConnectionStateProducerImpl", "buildStateLegacy$<anonymous>", 234, "UsbConnectionStateProducerImpl.kt")
                  .logIntArg("%d USB devices found, only using the 1st one", devices.size());
            }
            UsbDevice device = (UsbDevice) CollectionUtils2.firstElementOrNull(devices.values());
            boolean accessoryMode = device != null && producerImpl.aoaDeviceChecker.isSupported(device);
            // hasDevices comes from a second getDevices call, separate from the map read above.
            d2DProtos = new UsbConnectedAsHostState(CustomD2DProtos.powerRoleOf(portStatus), !portManager.getDevices().isEmpty(), accessoryMode);
          }
        }
        Holder.logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/usb/connectionstate/UsbConnectionStateProducerImpl", "buildStateLegacy", 247, "UsbConnectionStateProducerImpl.kt").logArg("buildState() - %s", d2DProtos);
      }
    }

    // isInitialStickyBroadcast is true for the last sticky intent delivered right after
    // registration, so this branch handles a device connection that already existed before
    // listening began.
    if (isInitialStickyBroadcast() &&
          (d2DProtos instanceof UsbConnectedAsDeviceState)) {
      Holder producerForFlags = producer;
      boolean isDuplexFlow;
      boolean isIosFlow;
      boolean isAndroidQsFlow;
      boolean shouldEmit;

      // Each flow counts only when its enabled setting and its current active flag are both true.
      if (producerForFlags.duplexFlowEnabled && producerForFlags.duplexFlowActive.get()) {
        isDuplexFlow = true;
      } else {
        isDuplexFlow = false;
      }

      if (producerForFlags.iosFlowEnabled && producerForFlags.iosFlowActive.get()) {
        isIosFlow = true;
      } else {
        isIosFlow = false;
      }

      if (producerForFlags.androidQsFlowEnabled && producerForFlags.androidQsFlowActive.get()) {
        isAndroidQsFlow = true;
      } else {
        isAndroidQsFlow = false;
      }

      // An existing connection is only re-emitted for an active flow and when not on an AC charger.
      shouldEmit = (isDuplexFlow || isIosFlow || isAndroidQsFlow)
          && !producerForFlags.isConnectedToAcCharger();

      if (shouldEmit) {
        LogBuilder emittingLog = Holder.logger
            .atInfo().withInjectedLogSite("com/google/android/apps/restore/usb/connectionstate/UsbConnectionStateProducerImpl$_flow$<anonymous>$<anonymous>$<anonymous>", "onReceive", 92, "UsbConnectionStateProducerImpl.kt");
        Boolean duplexValue = isDuplexFlow;
        Boolean iosValue = isIosFlow;

        Boolean androidQsValue = isAndroidQsFlow;
        emittingLog.logArgs(
            "Emitting ConnectedAsDevice state of an existing duplex(%b) or iOS(%b) or Android QS(%b) connection", duplexValue, iosValue, androidQsValue);
        ChannelSends.trySend(flowSink, d2DProtos);
      } else {
        LogBuilder skippingLog = Holder.logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/usb/connectionstate/UsbConnectionStateProducerImpl$_flow$<anonymous>$<anonymous>$<anonymous>", "onReceive", 105, "UsbConnectionStateProducerImpl.kt");
        Boolean duplexValue = isDuplexFlow;
        Boolean iosValue = isIosFlow;

        Boolean androidQsValue = isAndroidQsFlow;
        skippingLog.logArgs(
            "Not emitting ConnectedAsDevice state of an existing connection: isDuplexFlow=%b, isIosFlow=%b, isAndroidQsFlow=%b",
            duplexValue, iosValue, androidQsValue);
        // The skipped emission is recorded as a metric, and the flow receives nothing for this
        // broadcast.
        producerImpl.logMetric(14);
      }
    } else {
      // Every non-sticky broadcast, and every sticky one whose state is not ConnectedAsDevice, is
      // sent unconditionally.
      ChannelSends.trySend(flowSink, d2DProtos);
    }
  }
}
