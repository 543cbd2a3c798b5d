package unnamed;

import android.content.Context;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * One transport over two media: the primary one (Wi-Fi or USB) that the factory makes, and a USB
 * transport that can be attached later to a Wi-Fi session (duplexing). Packets and streams go over
 * whichever medium is available, Wi-Fi first. A USB transport attached to a Wi-Fi session counts
 * as connected only after the peer proved, by its Android ID, that it is the same device as the
 * one of the Wi-Fi handshake (see MultiTransportListener).
 */
public final class MultiTransport implements UpgradeListener {
    public static final GoogleClassNameLogger TAG = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/service/transport/multi/MultiTransport");
    public static final Logger3 LOG = Logger3.forClassName("com/google/android/apps/pixelmigrate/migrate/service/transport/multi/MultiTransport");
    public static final Logger3 logger = LOG;

    /** Guards wifiTransport. Taken before TRANSPORT_LOCK where both are held. */
    public static final Object STATE_LOCK = new Object();
    /** Guards usbTransport and usbValidated. */
    public static final Object TRANSPORT_LOCK = new Object();

    /** Connection states that updateState takes. */
    public static final int CONNECTING = 1;
    public static final int CONNECTED = 2;
    public static final int DISCONNECTED = 3;
    public static final int FAILED = 4;

    public final TransportListener listener;
    /** The listener that the inner transports report to; it checks USB peers, then forwards. */
    public final MultiTransportListener transportSpec;
    public final MultiTransportStateTracker stateMachine;
    public final Context context;
    public final ExecutorService executor;
    public final MetricsEventWriter metricsWriter;
    public final ScheduledExecutorService scheduledExecutor;
    public final DuplexingDeviceAuthenticationTimeoutTracker transportHelper;
    /** The primary medium: 1 = USB, 2 = Wi-Fi (ConnectionType2 numbers); 0 is never set. */
    public final int transportType;
    public WifiTransportV2 wifiTransport;
    public UsbTransport usbTransport;
    /** True once the USB peer is known to be the Wi-Fi peer (always needed when Wi-Fi is primary). */
    public boolean usbValidated;
    /** Cleared when a USB transport is attached to the session. */
    public boolean upgradePending;
    /** The peer's Android ID from the Wi-Fi handshake, which a USB peer must match. */
    public Long wifiDeviceId;

    public MultiTransport(TransportListener listener, TransportFactory primaryFactory, MultiTransportStateTracker stateMachine, Context context, ExecutorService executor, MetricsEventWriter metricsWriter, ScheduledExecutorService scheduledExecutor) {
        this.listener = listener;
        this.stateMachine = stateMachine;
        this.context = context;
        this.executor = executor;
        this.metricsWriter = metricsWriter;
        this.scheduledExecutor = scheduledExecutor;
        this.transportSpec = new MultiTransportListener(this);
        this.transportHelper = new DuplexingDeviceAuthenticationTimeoutTracker(this, executor, scheduledExecutor);
        UpgradeListener primary = primaryFactory.create(this.transportSpec);
        if (primary instanceof WifiTransportV2) {
            this.transportType = ConnectionType2.WIFI.value;
            this.wifiTransport = (WifiTransportV2) primary;
            this.wifiTransport.connect();
        } else {
            this.transportType = ConnectionType2.USB.value;
            this.usbTransport = (UsbTransport) primary;
            updateState(ConnectionType2.USB, CONNECTING);
            this.usbTransport.connect();
        }
    }

    /** USB counts when a USB transport is attached and, on a Wi-Fi session, its peer is validated. */
    public final boolean isUsbConnected() {
        synchronized (TRANSPORT_LOCK) {
            return this.usbTransport != null && (this.transportType == ConnectionType2.USB.value || this.usbValidated);
        }
    }

    public final boolean isConnectionAvailable(ConnectionType2 type) {
        switch (type.ordinal()) {
            case 1:
                return isUsbConnected();
            case 2:
                synchronized (STATE_LOCK) {
                    return this.wifiTransport != null;
                }
            default:
                throw new IllegalArgumentException("Connection type is unspecified for isConnectionAvailable.");
        }
    }

    /** Reports a medium's state (CONNECTING, CONNECTED, DISCONNECTED or FAILED) to the state tracker. */
    public final void updateState(ConnectionType2 type, int state) {
        if (type == ConnectionType2.USB) {
            UsbConnectionState usbState;
            switch (state) {
                case CONNECTING: usbState = UsbConnectionState.USB_CONNECTING; break;
                case CONNECTED: usbState = UsbConnectionState.USB_CONNECTED; break;
                case DISCONNECTED: usbState = UsbConnectionState.USB_DISCONNECTED; break;
                default: usbState = UsbConnectionState.USB_CONNECTION_FAILURE; break;
            }
            this.stateMachine.setUsbState(usbState);
        } else if (type == ConnectionType2.WIFI) {
            WifiConnectionState wifiState;
            switch (state) {
                case CONNECTING: return; // Wi-Fi has no connecting state; it stays as it was.
                case CONNECTED: wifiState = WifiConnectionState.WIFI_CONNECTED; break;
                case DISCONNECTED: wifiState = WifiConnectionState.WIFI_DISCONNECTED; break;
                default: wifiState = WifiConnectionState.WIFI_CONNECTION_FAILURE; break;
            }
            this.stateMachine.setWifiState(wifiState);
        }
    }

    /** Drops the USB transport after it failed or disconnected. Callers hold TRANSPORT_LOCK. */
    public static void resetUsb(MultiTransport multi) {
        multi.transportHelper.endValidation();
        multi.usbTransport = null;
    }

    /** Drops the Wi-Fi transport after it failed or disconnected. Callers hold STATE_LOCK. */
    public static void resetWifi(MultiTransport multi) {
        multi.wifiTransport = null;
    }

    // guess: shuts one medium down and drops it (TargetItemFetcherV2 drops Wi-Fi when it is slower than the USB
    // medium that carries on); the other medium stays.
    public final void shutdownMedium(ConnectionType2 type) {
        if (type == ConnectionType2.WIFI) {
            synchronized (STATE_LOCK) {
                if (this.wifiTransport != null) {
                    this.wifiTransport.shutdown();
                    resetWifi(this);
                }
            }
        } else {
            synchronized (TRANSPORT_LOCK) {
                if (this.usbTransport != null) {
                    this.usbTransport.shutdown();
                    resetUsb(this);
                }
            }
        }
    }

    /** Closes the USB socket; its disconnect comes back through the listener. */
    public final void disconnectUsb() {
        synchronized (TRANSPORT_LOCK) {
            if (this.usbTransport != null) {
                LOG.atInfo().log("Shutting down UsbSocket and disconnecting UsbTransport.");
                this.usbValidated = false;
                this.usbTransport.disconnect();
            }
        }
    }

    /**
     * Sends over USB alone: the device-authentication packet that lets the source check that the
     * USB peer is the Wi-Fi peer.
     */
    public final void sendBytes(byte[] bytes) {
        synchronized (TRANSPORT_LOCK) {
            if (this.usbTransport != null) {
                this.usbTransport.sendPacket(bytes);
            } else {
                LOG.atWarning().log("UsbTransport gone before the device authentication packet was sent.");
            }
        }
    }

    /** Records that a medium was dropped for the given reason. */
    public final void disconnect(ConnectionType2 type, int reason) {
        LOG.atInfo().log("Disconnected %s, reason %d", type.name(), reason);
        updateState(type, FAILED);
    }

    @Override
    public final void send(byte[] bytes) {
        synchronized (STATE_LOCK) {
            synchronized (TRANSPORT_LOCK) {
                if (this.wifiTransport != null) {
                    this.wifiTransport.sendPacket(bytes);
                } else if (isUsbConnected()) {
                    this.usbTransport.sendPacket(bytes);
                } else {
                    LOG.atSevere().log("No transport medium available to send packet!");
                }
            }
        }
    }

    @Override
    public final void sendStream(InputStream stream, PayloadCallback callback) {
        synchronized (STATE_LOCK) {
            synchronized (TRANSPORT_LOCK) {
                if (this.wifiTransport != null) {
                    this.wifiTransport.sendStream(stream, callback);
                } else if (isUsbConnected()) {
                    this.usbTransport.sendStream(stream, callback);
                } else {
                    LOG.atSevere().log("No transport medium available to send stream!");
                }
            }
        }
    }

    @Override
    public final void reset() {
        synchronized (STATE_LOCK) {
            if (this.wifiTransport != null) {
                this.wifiTransport.reset();
            }
        }
        synchronized (TRANSPORT_LOCK) {
            if (this.usbTransport != null) {
                this.usbTransport.reset();
            }
        }
    }

    @Override
    public final void shutdown() {
        this.transportHelper.endValidation();
        synchronized (STATE_LOCK) {
            if (this.wifiTransport != null) {
                this.wifiTransport.shutdown();
            }
        }
        synchronized (TRANSPORT_LOCK) {
            if (this.usbTransport != null) {
                this.usbTransport.shutdown();
            }
            this.upgradePending = false;
        }
    }
}
