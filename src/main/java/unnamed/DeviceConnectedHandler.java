/*
 * Reacts when advertising reports a device connected at high throughput, and decides whether to
 * send a finished or a pending connection result into the session's producer channel. It acts only
 * while the handler's closedFlag is true. StartAdvertisingContinuation sets that flag when
 * advertising starts and clears it when setup fails, so a late callback only logs an error. On the
 * active path it cancels the Job it was given, records the device and marks the handler connected.
 * When forceNcmFlag is set, it then runs USB switchover checks on the medium, the Wi-Fi frequency
 * and the channel width. A slow or restricted link ends with a PendingSessionResult; every other
 * path sends a SuccessSessionResult built from dctDevice.a.
 */
package unnamed;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

import java.util.List;
import java.util.Objects;

/** Handles onDeviceConnectedWithHighThroughput callback for NearbyConnections. */
public final class DeviceConnectedHandler implements Function2 {
  /**
   * Shared handler whose flags, logger, device, status and transfer-log fields this callback reads
   * and updates.
   */
  public final ImportNearbyHandler handler;
  /**
   * Job launched by StartAdvertisingContinuation before advertising setup; it is cancelled here as
   * soon as a device connects.
   */
  public final Job completer;
  /**
   * Producer scope of the advertising flow; every result from this callback is sent into it
   * through handler.sendOrLog.
   */
  public final ProducerScope scope;

  public DeviceConnectedHandler(
      ImportNearbyHandler handler, Job completer, ProducerScope scope) {
    this.handler = handler;
    this.completer = completer;
    this.scope = scope;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Kotlin passes the device and a boxed medium; a value of another type fails the cast, and a
    // null medium fails the unboxing with NullPointerException.
    DctDevice dctDevice = (DctDevice) p1;
    int connectionMedium = (Integer) p2;
    ImportNearbyHandler importNearbyHandlerImpl = this.handler;
    // When the flag is false, as after the setup-failure branch in StartAdvertisingContinuation,
    // nothing on the handler changes and only an error is logged.
    if (importNearbyHandlerImpl.closedFlag.get()) {
      ProducerScope scope = this.scope;
      // The Job is cancelled first so its work stops before any result is sent; null means no
      // specific cause is given.
      this.completer.cancel(null);
      EventLogger3 transferLog =
          importNearbyHandlerImpl.transferLog;
      transferLog.logFinish();
      // The device and the connected flag are stored before either result is sent, so both the
      // pending path and the success path leave the handler holding the connected device.
      importNearbyHandlerImpl.device = dctDevice;
      importNearbyHandlerImpl.connected = true;
      // Without forceNcmFlag, all switchover checks are skipped and control drops straight to the
      // success result below.
      if (importNearbyHandlerImpl.forceNcmFlag) {
        UsbSwitchoverFlags checker =
            importNearbyHandlerImpl.ncmDisabled;
        LevelLogger checkerLogger = UsbSwitchoverConditionChecker.logger;
        ((LogBuilder) checkerLogger.c()
                .l(
                    "com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/UsbSwitchoverConditionChecker",
                    "shouldProceedToUsbSwitchover",
                    45,
                    "UsbSwitchoverConditionChecker.kt"))
            .v("Checking USB switchover conditions.");
        // The checks run in order, and the first one that fails logs its reason and falls through
        // to the success result: usbEnabled must be true, the medium must be 6 (logged as
        // WIFI_AWARE), and wifiEnabled must be false.
        if (!checker.usbEnabled) {
          ((LogBuilder) checkerLogger.c()
                  .l(
                      "com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/UsbSwitchoverConditionChecker",
                      "shouldProceedToUsbSwitchover",
                      49,
                      "UsbSwitchoverConditionChecker.kt"))
              .v("OsMigration USB switchover flag not enable, should not proceed for switchover.");
        } else if (connectionMedium != 6) {
          ((LogBuilder) checkerLogger.c()
                  .l(
                      "com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/UsbSwitchoverConditionChecker",
                      "shouldProceedToUsbSwitchover",
                      54,
                      "UsbSwitchoverConditionChecker.kt"))
              .v("Current medium is not WIFI_AWARE, should not proceed for switchover.");
        } else if (checker.wifiEnabled) {
          ((LogBuilder) checkerLogger.c()
                  .l(
                      "com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/UsbSwitchoverConditionChecker",
                      "shouldProceedToUsbSwitchover",
                      59,
                      "UsbSwitchoverConditionChecker.kt"))
              .v("6G band is allowed, should not proceed for switchover.");
        } else {
          // A null frequency skips the frequency test and also ends in a success result.
          Integer activeWifiFrequency =
              ConnectivityManagerExtKt.getActiveWifiFrequency(
                  checker.connectivityManager);
          if (activeWifiFrequency != null) {
            int frequency = activeWifiFrequency;
            // A channel width found in this list keeps a DFS-range frequency from counting as
            // slow, even when cellularEnabled is set.
            List bandwidthBlocklist = checker.timeSource.b;
            // Frequencies in MHz; 5470-5730 is the DFS range.
            boolean z = false;
            // z stays false for a frequency of zero or below and in the gaps 5351-5469 and
            // 5731-5924; for example, 5400 or 5800 gives false.
            if (frequency > 0) {
              // Each band reads its own flag: below 5000 it takes tetheringEnabled, and from 5150
              // to 5350 it takes dataEnabled. For example, 2437 yields whatever tetheringEnabled
              // holds.
              if (frequency < 5000) {
                z = checker.tetheringEnabled;
              } else if (frequency >= 5150 && frequency < 5351) {
                z = checker.dataEnabled;
              } else if (frequency >= 5470 && frequency < 5731) {
                // In 5470-5730 with cellularEnabled set, the outcome depends on the channel width:
                // a blocklisted width logs a warning and leaves z false, while any other or
                // unknown width takes charging. With cellularEnabled clear, the band always counts
                // as slow.
                if (checker.cellularEnabled) {
                  Integer bandwidth =
                      ConnectivityManagerExtKt.getActiveWifiChannelWidth(checker.context);
                  if (bandwidth != null && bandwidthBlocklist.contains(bandwidth)) {
                    ((LogBuilder) checkerLogger.c()
                            .l(
                                "com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/UsbSwitchoverConditionChecker$Companion",
                                "isSlowOrRestrictedFrequency",
                                111,
                                "UsbSwitchoverConditionChecker.kt"))
                        .w("DFS channel with USB switchover blocklisted bandwidth %s detected.",
                            bandwidth);
                  } else {
                    z = checker.charging;
                  }
                } else {
                  z = true;
                }
              } else if (frequency >= 5925) {
                // Any frequency of 5925 or more counts as slow or restricted whatever the flags;
                // for example, 5955 gives true.
                z = true;
              }
            }
            ((LogBuilder) checkerLogger.c()
                    .l(
                        "com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/UsbSwitchoverConditionChecker",
                        "shouldProceedToUsbSwitchover",
                        75,
                        "UsbSwitchoverConditionChecker.kt"))
                .y("Slow or restricted frequency detected = %s", z);
            // For a slow link it logs the pair 3,3, sends a PendingSessionResult instead of a
            // success and asks statusCallback to move to state 2 if it is idle. It then returns
            // early so no SuccessSessionResult follows.
            if (z) {
              ((LogBuilder) ImportNearbyHandler.logger.c()
                      .l(
                          "com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl",
                          "startAdvertising$<anonymous>$<anonymous>",
                          601,
                          "ImportNearbyHandlerImpl.kt"))
                  .v("Slow wifi detected, sending slow wifi success result.");
              transferLog.logPair(3, 3);
              importNearbyHandlerImpl.sendOrLog(
                  scope,
                  new ConnectionEvent(PendingSessionResult.INSTANCE));
              importNearbyHandlerImpl.statusCallback.setStateIfIdle(2);
              return Unit.INSTANCE;
            }
          }
        }
      }
      // Reached by every non-slow outcome, and whenever the checks are skipped. requireNonNull
      // throws if dctDevice.a is null, after the Job was already cancelled and the device stored.
      transferLog.logPair(4, 3);
      importNearbyHandlerImpl.sendOrLog(
          scope,
          new ConnectionEvent(
              new SuccessSessionResult(
                  Objects.requireNonNull(dctDevice.a))));
    } else {
      ((LogBuilder) ImportNearbyHandler.logger.e()
              .l(
                  "com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl",
                  "startAdvertising$<anonymous>$<anonymous>",
                  620,
                  "ImportNearbyHandlerImpl.kt"))
          .v("onDeviceConnectedWithHighThroughput called after timeout or failure");
    }
    return Unit.INSTANCE;
  }
}
