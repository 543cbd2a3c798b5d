package unnamed;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The transport to an iPhone over Wi-Fi: this device listens on the configured server-socket port,
 * the iPhone connects, and frames (see SocketBasedTransport) go over that socket. A peer that stays
 * silent longer than the heartbeat timeout is taken as gone.
 */
public final class IosWifiTransport extends SocketBasedTransport {
    public static final Logger3 LOG = Logger3.forClass("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/IosWifiTransport");
    public static final Logger3 TAG = LOG;

    public final ExecutorService executor;
    /** Times the heartbeat; every frame from the iPhone restarts it. */
    public final TimeoutTracker tracker;
    private volatile ServerSocket serverSocket;
    /** Set by the first connect: a transport listens once (a second listener on the port fails and shuts it down). */
    private final AtomicBoolean listening = new AtomicBoolean();

    public IosWifiTransport(TransportListener listener, ExecutorService executor, IosD2dTargetSideLogger targetSideLogger, TimeoutTracker tracker) {
        super(listener, executor, null);
        this.executor = executor;
        this.tracker = tracker;
    }

    @Override
    protected final ConnectionType2 getTransportType() {
        return ConnectionType2.WIFI;
    }

    @Override
    public final void connect() {
        if (this.connection != null || isShutdown() || !this.listening.compareAndSet(false, true)) {
            return;
        }
        int port = (int) IosWifiD2dConfigs.INSTANCE.getConfig().getServerSocketPort();
        Thread acceptThread = new Thread(() -> acceptConnection(port), "IosWifiServerSocketThread");
        acceptThread.setDaemon(true);
        acceptThread.start();
    }

    /** Waits for the iPhone on the accept thread; a failure is a failed connection. */
    private void acceptConnection(int port) {
        try (ServerSocket server = new ServerSocket(port)) {
            this.serverSocket = server;
            Socket socket = server.accept();
            if (isShutdown()) {
                socket.close();
                return;
            }
            startHeartbeatTimeout();
            start(new WifiSocketHandler(socket));
        } catch (IOException e) {
            if (!isShutdown()) {
                LOG.atWarning().withCause(e).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/IosWifiServerSocketThread", "run", 0, "IosWifiServerSocketThread.java").log("Failed to accept the iPhone's connection");
                this.executor.execute(CallableWrapper.wrap(() -> handleResult(ConnectionResult.OTHER_ERROR)));
            }
        } finally {
            this.serverSocket = null;
        }
    }

    private void startHeartbeatTimeout() {
        this.tracker.schedule(new TaskDispatcher2(this, 13), IosWifiD2dConfigs.INSTANCE.getConfig().getHeartbeatTimeoutMillis());
    }

    @Override
    protected final void onFrameReceived() {
        startHeartbeatTimeout();
    }

    @Override
    protected final void doShutdown() {
        this.tracker.cancel();
        ServerSocket server = this.serverSocket;
        if (server != null) {
            try {
                server.close();
            } catch (IOException ignored) {
                // Closed either way.
            }
        }
        super.doShutdown();
    }
}
