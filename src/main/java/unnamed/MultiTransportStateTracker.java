/*
 * Keeps the latest USB and WiFi states as numeric fields of two message builders, each guarded by
 * synchronizing on its builder, and folds them into one UsbWifiConnectionState. setUsbState and
 * setWifiState write a state, release the builder lock, then call notifyStateChanged. Under the
 * tracker's own monitor, that method publishes the status computed by the attached service's
 * handler and reacts to real changes. Before setService and after clearService, updates are stored
 * but not published.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.migrate.component.MultiTransportD2dMigrateServiceV2;

import java.util.Optional;

// Tracks USB/WiFi connection status for multi-transport D2D migration and exposes the combined UI status.
public final class MultiTransportStateTracker {
    /**
     * The USB state lives in ProbeConfig.retryCount_, with presence bit 1 set. The constructor
     * seeds it with USB_MONITORING_NOT_INITIATED.
     */
    public final MessageBuilder usbState;

    /**
     * The WiFi state lives in HeartbeatConfig.maxAttempts_. The constructor writes nothing here,
     * so the field reads back its message default until setWifiState runs.
     */
    public final MessageBuilder wifiState;

    private MultiTransportD2dMigrateServiceV2 service;
    /**
     * Read without a lock in computeUiStatus, hence volatile. Only startMonitoring writes it, and
     * only from false to true.
     */
    private volatile boolean usbMonitoringStarted;

    public MultiTransportStateTracker() {
        MessageBuilder usb = ProbeConfig.defaultInstance.newBuilder();
        UsbConnectionState initial = UsbConnectionState.USB_MONITORING_NOT_INITIATED;
        usb.ensureMutable();
        ProbeConfig config1 = (ProbeConfig) usb.message;
        config1.retryCount_ = initial.value;
        config1.bitField0_ |= 1;
        this.usbState = usb;

        MessageBuilder wifi = HeartbeatConfig.defaultInstance.newBuilder();
        this.wifiState = wifi;
    }

    // Combines the USB state (outer switch) and the WiFi state (inner switches) by enum ordinal.
    public final UsbWifiConnectionState computeUiStatus() {
        MessageBuilder lock1 = this.usbState;
        UsbConnectionState usb;
        synchronized (lock1) {
            // When forNumber gives null, the USB state falls back to USB_CONNECTION_NOT_INITIATED;
            // the WiFi read below falls back to WIFI_CONNECTION_NOT_INITIATED the same way.
            UsbConnectionState s1 = UsbConnectionState.forNumber(((ProbeConfig) lock1.message).retryCount_);
            if (s1 == null) {
                s1 = UsbConnectionState.USB_CONNECTION_NOT_INITIATED;
            }
            usb = s1;
        }
        MessageBuilder lock2 = this.wifiState;
        WifiConnectionState wifi;
        synchronized (lock2) {
            WifiConnectionState s2 = WifiConnectionState.forNumber(((HeartbeatConfig) lock2.message).maxAttempts_);
            if (s2 == null) {
                s2 = WifiConnectionState.WIFI_CONNECTION_NOT_INITIATED;
            }
            wifi = s2;
        }

        // For example, USB ordinal 3 with WiFi ordinal 1 gives WIFI_CONNECTED_USB_DISCONNECTED,
        // and USB ordinal 0 gives MULTI_TRANSPORT_STATUS_UNKNOWN whatever WiFi holds. Any ordinal
        // outside the listed cases throws UnexpectedBranchException, so a new enum constant needs
        // a case here.
        switch (usb.ordinal()) {
            case 0:
                return UsbWifiConnectionState.MULTI_TRANSPORT_STATUS_UNKNOWN;
            case 1:
                switch (wifi.ordinal()) {
                    case 0:
                    case 2:
                    case 3:
                        return UsbWifiConnectionState.USB_CONNECTED_WIFI_DISCONNECTED;
                    case 1:
                        return UsbWifiConnectionState.USB_AND_WIFI_CONNECTED;
                    case 4:
                        return UsbWifiConnectionState.ONLY_USB_CONNECTED;
                    default:
                        throw new UnexpectedBranchException();
                }
            case 2:
                switch (wifi.ordinal()) {
                    case 1:
                        return UsbWifiConnectionState.WIFI_CONNECTED_USB_CONNECTING;
                    case 0:
                    case 2:
                    case 3:
                    case 4:
                        return UsbWifiConnectionState.USB_AND_WIFI_DISCONNECTED;
                    default:
                        throw new UnexpectedBranchException();
                }
            case 3:
                switch (wifi.ordinal()) {
                    case 1:
                        return UsbWifiConnectionState.WIFI_CONNECTED_USB_DISCONNECTED;
                    case 0:
                    case 2:
                    case 3:
                    case 4:
                        return UsbWifiConnectionState.USB_AND_WIFI_DISCONNECTED;
                    default:
                        throw new UnexpectedBranchException();
                }
            case 4:
                switch (wifi.ordinal()) {
                    case 1:
                        return UsbWifiConnectionState.WIFI_CONNECTED_USB_CONNECTION_FAILURE;
                    case 0:
                    case 2:
                    case 3:
                    case 4:
                        return UsbWifiConnectionState.USB_AND_WIFI_DISCONNECTED;
                    default:
                        throw new UnexpectedBranchException();
                }
            case 5:
                switch (wifi.ordinal()) {
                    case 1:
                        // Only this pairing reads usbMonitoringStarted. After startMonitoring,
                        // WiFi-only connectivity is reported as
                        // ONLY_WIFI_CONNECTED_INITIATE_USB_CONNECTION.
                        if (this.usbMonitoringStarted) {
                            return UsbWifiConnectionState.ONLY_WIFI_CONNECTED_INITIATE_USB_CONNECTION;
                        }
                        return UsbWifiConnectionState.ONLY_WIFI_CONNECTED;
                    case 2:
                    case 3:
                        return UsbWifiConnectionState.USB_NOT_INITIATED_WIFI_DISCONNECTED;
                    case 0:
                    case 4:
                        return UsbWifiConnectionState.USB_AND_WIFI_DISCONNECTED;
                    default:
                        throw new UnexpectedBranchException();
                }
            case 6:
                switch (wifi.ordinal()) {
                    case 1:
                    case 4:
                        return UsbWifiConnectionState.USB_MONITORING_NOT_INITIATED;
                    case 0:
                    case 2:
                    case 3:
                        return UsbWifiConnectionState.USB_AND_WIFI_DISCONNECTED;
                    default:
                        throw new UnexpectedBranchException();
                }
            default:
                throw new UnexpectedBranchException();
        }
    }

    public final void notifyStateChanged() {
        // This is the same monitor as setService and clearService, so the service cannot change
        // mid-publish. The builder locks taken in computeUiStatus come after this monitor, and the
        // setters release theirs before calling here, so the two locks are never taken in opposite
        // order.
        synchronized (this) {
            MultiTransportD2dMigrateServiceV2 svc = this.service;
            if (svc == null) {
                return;
            }
            MigrateUtils.checkNotNull(svc.migrateController);

            // The status comes from the tracker the service returns, which need not be this one.
            UsbWifiConnectionState status = svc.getMultiTransportStateHandler().computeUiStatus();

            // Exactly one flow gets the status: ErrorStateMapper.defaultStatus when analytics are
            // enabled, otherwise the service's statusFlow.
            if (svc.initializationPolicy.isAnalyticsEnabled()) {
                ErrorStateMapper.defaultStatus.setValue(status);
            } else {
                svc.statusFlow.setValue(status);
            }
            Logger2 logger = MultiTransportD2dMigrateServiceV2.logger;
            LogBuilder lb = (LogBuilder) logger.atInfo()
                    .withLogSite("com/google/android/apps/pixelmigrate/migrate/component/MultiTransportD2dMigrateServiceV2", "onMultiTransportStateChanged", 467, "MultiTransportD2dMigrateServiceV2.kt");
            lb.log("MultiTransportUiStatus changed to: %s", status.name());

            UsbWifiConnectionState last = svc.lastStatus;
            // The transfer link is recalculated only when one known status changes to a different
            // known status, and never when the new status is WIFI_CONNECTED_USB_CONNECTING. For
            // example, USB_AND_WIFI_CONNECTED followed by ONLY_USB_CONNECTED triggers it, but the
            // first known status after UNKNOWN does not.
            if (last != UsbWifiConnectionState.MULTI_TRANSPORT_STATUS_UNKNOWN
                    && status != UsbWifiConnectionState.MULTI_TRANSPORT_STATUS_UNKNOWN
                    && status != UsbWifiConnectionState.WIFI_CONNECTED_USB_CONNECTING
                    && status != last) {
                Optional opt = D2dMigrateState.findInstance();
                // With no D2dMigrateState instance nothing is recalculated, yet lastStatus still
                // advances below.
                if (!opt.isEmpty()) {
                    LogBuilder lb2 = (LogBuilder) logger.atInfo()
                            .withLogSite("com/google/android/apps/pixelmigrate/migrate/component/MultiTransportD2dMigrateServiceV2", "onMultiTransportStateChanged", 479, "MultiTransportD2dMigrateServiceV2.kt");
                    lb2.log("USB/WiFi connection status changed, recalculating estimation time.");
                    D2dMigrateState migrateState = (D2dMigrateState) opt.get();
                    migrateState.updateTransferLink(status);
                }
            }
            // UNKNOWN never overwrites lastStatus, so a status that returns after an UNKNOWN still
            // counts as a change from the earlier known one. WIFI_CONNECTED_USB_CONNECTING is
            // stored even though it never triggers a recalculation.
            if (status != UsbWifiConnectionState.MULTI_TRANSPORT_STATUS_UNKNOWN) {
                svc.lastStatus = status;
            }
        }
    }

    public final void setUsbState(UsbConnectionState state) {
        MessageBuilder lock = this.usbState;
        synchronized (lock) {
            lock.ensureMutable();
            ProbeConfig cfg = (ProbeConfig) lock.message;
            ProbeConfig inst = ProbeConfig.defaultInstance;
            cfg.retryCount_ = state.value;
            cfg.bitField0_ |= 1;
        }
        // Called after the synchronized block, so the builder lock is not held while the tracker
        // monitor is taken.
        this.notifyStateChanged();
    }

    public final void setWifiState(WifiConnectionState state) {
        MessageBuilder lock = this.wifiState;
        synchronized (lock) {
            lock.ensureMutable();
            HeartbeatConfig cfg = (HeartbeatConfig) lock.message;
            HeartbeatConfig inst = HeartbeatConfig.defaultInstance;
            cfg.maxAttempts_ = state.value;
            cfg.bitField0_ |= 1;
        }
        this.notifyStateChanged();
    }

    public final synchronized void clearService() {
        this.service = null;
    }

    public final synchronized void setService(MultiTransportD2dMigrateServiceV2 svc) {
        this.service = svc;
    }

    public final void startMonitoring() {
        if (!this.usbMonitoringStarted) {
            // The flag is set before notifying, so the recomputed status already sees it; later
            // calls do nothing.
            this.usbMonitoringStarted = true;
            this.notifyStateChanged();
        }
    }
}
