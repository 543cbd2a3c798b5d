/*
 * Handles a peer device that has connected with high throughput, and sends exactly one result back
 * through the handler. If the handler has stopped running, it only logs. Otherwise it cancels the
 * job it was given, records the finish event and stores the device on the handler. It then runs
 * the USB switchover checks, which look at the medium, the 6 GHz allowance and the current Wi-Fi
 * frequency and bandwidth. A slow or restricted frequency sends an empty "slow wifi" result; every
 * other path sends a DeviceResult carrying the device's endpoint id.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

import java.util.List;
import java.util.Objects;

/**
 * Callback with two arguments: the connected DctDevice and the medium as an Integer. It shares the
 * handler, the job and the scope with the other callbacks built for the same advertising attempt.
 */
public final class HighThroughputConnectionHandler implements SuspendFunction2 {
    public final ImportNearbyHandlerImpl handler;
    /**
     * Job launched when advertising started, passed in by the advertising coroutine; a successful
     * connection cancels it here.
     */
    public final TaskJob deferred;
    public final ChannelScope scope;

    public HighThroughputConnectionHandler(ImportNearbyHandlerImpl handler, TaskJob deferred, ChannelScope scope) {
        this.handler = handler;
        this.deferred = deferred;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object deviceObj, Object mediumObj) {
        DctDevice connectedDevice = (DctDevice) deviceObj;

        int medium = (Integer) mediumObj;

        ImportNearbyHandlerImpl handler = this.handler;
        // The running flag is cleared by the setup failure path, so a connection that arrives
        // after a stop is dropped without sending any result.
        if (!handler.running.get()) {
            ((LogEntryApi) ImportNearbyHandlerImpl.logger.atWarning()
                    .atSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl",
                            "startAdvertising$<anonymous>$<anonymous>", 531, "ImportNearbyHandlerImpl.kt"))
                    .log("onDeviceConnectedWithHighThroughput called after timeout or failure");
            return Unit.INSTANCE;
        }

        ChannelScope scope = this.scope;
        // Cancelled before any result is sent, so the job launched at startup no longer acts on
        // this attempt once a device is connected.
        this.deferred.cancel(null);
        EventRecorder eventRecorder = handler.eventRecorder;
        eventRecorder.sendFinish();
        handler.connectedDevice = connectedDevice;
        handler.deviceConnected = true;

        // Stays false unless the slow-frequency branch sends its result; it then decides whether
        // the ordinary device result is sent below.
        boolean haSlowWifi = false;
        if (handler.usbSwitchoverEnabled) {
            UsbSwitchoverConditionChecker checker = handler.switchoverChecker;
            ((LogEntryApi) UsbSwitchoverConditionChecker.logger.atInfo()
                    .atSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/UsbSwitchoverConditionChecker",
                            "shouldProceedToUsbSwitchover", 45, "UsbSwitchoverConditionChecker.kt"))
                    .log("Checking USB switchover conditions.");
            // The checks run in order and the first failing one ends them: flag off, medium other
            // than 6 (which the log calls WIFI_AWARE), then 6 GHz allowed. Any of these falls
            // through to the normal device result.
            if (!checker.usbSwitchoverFlagEnabled) {
                ((LogEntryApi) UsbSwitchoverConditionChecker.logger.atInfo()
                        .atSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/UsbSwitchoverConditionChecker",
                                "shouldProceedToUsbSwitchover", 49, "UsbSwitchoverConditionChecker.kt"))
                        .log("OsMigration USB switchover flag not enable, should not proceed for switchover.");
            } else if (medium != 6) {
                ((LogEntryApi) UsbSwitchoverConditionChecker.logger.atInfo()
                        .atSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/UsbSwitchoverConditionChecker",
                                "shouldProceedToUsbSwitchover", 54, "UsbSwitchoverConditionChecker.kt"))
                        .log("Current medium is not WIFI_AWARE, should not proceed for switchover.");
            } else if (checker.sixGhzBandAllowed) {
                ((LogEntryApi) UsbSwitchoverConditionChecker.logger.atInfo()
                        .atSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/UsbSwitchoverConditionChecker",
                                "shouldProceedToUsbSwitchover", 59, "UsbSwitchoverConditionChecker.kt"))
                        .log("6G band is allowed, should not proceed for switchover.");
            } else {
                Integer frequency = WifiFrequencyUtils.currentFrequency(checker.wifiInfoProvider);
                // When the frequency cannot be read, no switchover decision is made and the normal
                // device result is sent.
                if (frequency != null) {
                    Context context = checker.context;
                    boolean dfsBlocklistEnabled = checker.dfsBlocklistEnabled;
                    BandwidthBlocklist blocklist = checker.bandwidthBlocklist;
                    int frequencyMhz = frequency;
                    List blockedBandwidths = blocklist.bandwidths;
                    boolean slowOn2Ghz = checker.slowOn2Ghz;
                    // Starts as the lower-5 GHz setting, which is kept only when the frequency
                    // lies in 5150–5350.
                    boolean slowOrRestricted = checker.slowOnLower5Ghz;
                    boolean slowOnDfs = checker.slowOnDfs;
                    // Frequencies in MHz: below 5000 is 2.4 GHz, 5150-5350 keeps the default,
                    // 5470-5730 are DFS channels, 5925 and above is 6 GHz.
                    if (frequencyMhz > 0) {
                        // Worked cases: 2412 gives slowOn2Ghz; 5200 keeps slowOnLower5Ghz; 5500 is
                        // DFS; 5400, 5745 and 5050 all reach the "< 5925" branch and give false;
                        // 5955 gives true.
                        if (frequencyMhz < 5000) {
                            slowOrRestricted = slowOn2Ghz;
                        } else if (frequencyMhz < 5150 || frequencyMhz >= 5351) {
                            if (frequencyMhz >= 5470 && frequencyMhz < 5731) {
                                // With the DFS blocklist enabled, a current bandwidth found in the
                                // blocklist forces false, so no switchover happens. A missing
                                // bandwidth or one not in the list uses slowOnDfs. With the
                                // blocklist disabled, DFS always counts as slow.
                                if (dfsBlocklistEnabled) {
                                    Integer bandwidth = WifiFrequencyUtils.currentBandwidth(context);
                                    if (bandwidth != null && blockedBandwidths.contains(bandwidth)) {
                                        ((LogEntryApi) UsbSwitchoverConditionChecker.logger.atInfo()
                                                .atSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/UsbSwitchoverConditionChecker$Companion",
                                                        "isSlowOrRestrictedFrequency", 111,
                                                        "UsbSwitchoverConditionChecker.kt"))
                                                .logFormatValue("DFS channel with USB switchover blocklisted bandwidth %s detected.",
                                                        bandwidth);
                                        slowOrRestricted = false;
                                    } else {
                                        slowOrRestricted = slowOnDfs;
                                    }
                                } else {
                                    slowOrRestricted = true;
                                }
                            } else if (frequencyMhz < 5925) {
                                slowOrRestricted = false;
                            } else {
                                slowOrRestricted = true;
                            }
                        }
                    } else {
                        // A zero or negative frequency is treated as not slow.
                        slowOrRestricted = false;
                    }
                    ((LogEntryApi) UsbSwitchoverConditionChecker.logger.atInfo()
                            .atSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/UsbSwitchoverConditionChecker",
                                    "shouldProceedToUsbSwitchover", 75, "UsbSwitchoverConditionChecker.kt"))
                            .logFormat("Slow or restricted frequency detected = %s", slowOrRestricted);
                    if (slowOrRestricted) {
                        ((LogEntryApi) ImportNearbyHandlerImpl.logger.atInfo()
                                .atSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl",
                                        "startAdvertising$<anonymous>$<anonymous>", 514, "ImportNearbyHandlerImpl.kt"))
                                .log("Slow wifi detected, sending slow wifi success result.");
                        // Event value 3 marks the slow-wifi outcome and 4 marks the normal device
                        // outcome; exactly one of them is sent for each accepted connection.
                        eventRecorder.sendValueFive(3);
                        haSlowWifi = true;
                        handler.sendResult(scope, new ResultWrapper(EmptyResult.INSTANCE));
                        // Set after the result is sent, so other code reading slowWifiSucceeded
                        // sees it only once the result is already out.
                        handler.slowWifiSucceeded.set(true);
                    }
                }
            }
        }
        if (!haSlowWifi) {
            eventRecorder.sendValueFive(4);
            String endpointId = connectedDevice.a;
            // Throws NullPointerException if the device has no endpoint id, after the finish event
            // and the event value have already been sent.
            DeviceResult deviceResult = new DeviceResult(Objects.requireNonNull(endpointId));
            handler.sendResult(scope, new ResultWrapper(deviceResult));
        }
        return Unit.INSTANCE;

    }
}
