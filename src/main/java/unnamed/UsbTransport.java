package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * The transport over a USB cable: frames (see SocketBasedTransport) over the connection to the
 * source device that the USB set-up opened. Connecting starts reading and writing on it; the result
 * goes to the listener, which for a duplexed Wi-Fi session first checks the peer's Android ID.
 */
public final class UsbTransport extends SocketBasedTransport {
    public static final Logger3 LOG = Logger3.forClass("com/google/android/apps/pixelmigrate/migrate/service/transport/usb/UsbTransport");

    private final ConnectCallback usbConnection;

    public UsbTransport(TransportListener listener, ExecutorService executor, TargetSideLogger transferLogger, ConnectCallback usbConnection) {
        super(listener, executor, transferLogger);
        this.usbConnection = usbConnection;
    }

    @Override
    protected final ConnectionType2 getTransportType() {
        return ConnectionType2.USB;
    }

    @Override
    public final void connect() {
        LOG.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/usb/UsbTransport", "connect", 0, "UsbTransport.java").log("connect");
        if (this.connection != null || isShutdown()) {
            LOG.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/usb/UsbTransport", "connect", 0, "UsbTransport.java").log("Already connected or shut down. Ignoring.");
            return;
        }
        start(this.usbConnection);
    }
}
