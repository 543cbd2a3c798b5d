package unnamed;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base of the device-to-device transports (Wi-Fi, USB, iPhone Wi-Fi): one medium to the source
 * device. The connection result reaches the listener once per connection; a failed result shuts the
 * transport down. The transport shuts down once: a shutdown asked by the protocol is not reported
 * back, a disconnect (peer lost, timeout) is reported to the listener as onDisconnected.
 */
public abstract class AbstractTransport implements UpgradeListener {
  public static final Logger3 logger = Logger3.forClass("com/google/android/apps/pixelmigrate/migrate/service/transport/AbstractTransport");

  public final TransportListener listener;
  /** The same listener, for the stream calls (expected streams, batch ids, upgrade results). */
  public final TransportListener transportHelper;
  /** The listener is called on this executor. */
  public final ExecutorService transportExecutor;
  private final AtomicBoolean isShutdown = new AtomicBoolean(false);
  private final AtomicBoolean disconnectReported = new AtomicBoolean(false);
  /** Set once this connection's result went to the listener; reset clears it. */
  private volatile boolean resultReported;

  protected AbstractTransport(TransportListener listener, ExecutorService transportExecutor, TargetSideLogger transferLogger) {
    this.listener = listener;
    this.transportHelper = listener;
    this.transportExecutor = transportExecutor;
  }

  /** The medium this transport runs on, as the listener is told it. */
  protected abstract ConnectionType2 getTransportType();

  /** Starts connecting; the result comes back through handleResult. */
  public abstract void connect();

  public abstract void sendPacket(byte[] bytes);

  @Override
  public abstract void sendStream(InputStream stream, PayloadCallback callback);

  /** Closes the medium. Runs at most once. */
  protected abstract void doShutdown();

  /** Sends lastPacket after what is queued, then closes the medium (the first commit's WifiTransportV2 overrides it). */
  protected abstract void doShutdownWithLastPacket(byte[] lastPacket);

  public final boolean isShutdown() {
    return this.isShutdown.get();
  }

  @Override
  public final void send(byte[] bytes) {
    sendPacket(bytes);
  }

  /** Lets the next connection's result reach the listener again; the medium stays as it is. */
  @Override
  public void reset() {
    this.resultReported = false;
  }

  /** Closes the medium; the listener is not told, since the protocol asked for it. */
  @Override
  public final void shutdown() {
    if (!this.isShutdown.compareAndSet(false, true)) {
      logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/AbstractTransport", "shutdown", 0, "AbstractTransport.java").log("Already shut down.");
      return;
    }
    logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/AbstractTransport", "shutdown", 0, "AbstractTransport.java").log("shutdown(%s)", getTransportType());
    doShutdown();
  }

  /** The medium was lost or given up: it is closed, and the listener hears of it once. */
  public final void disconnect() {
    if (!this.isShutdown.compareAndSet(false, true)) {
      logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/AbstractTransport", "disconnect", 0, "AbstractTransport.java").log("Already shut down, nothing to disconnect.");
      return;
    }
    doShutdown();
    reportDisconnected();
  }

  private void reportDisconnected() {
    if (this.disconnectReported.compareAndSet(false, true)) {
      logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/AbstractTransport", "onDisconnected", 0, "AbstractTransport.java").log("onDisconnected(%s)", getTransportType());
      this.listener.onDisconnected(getTransportType());
    }
  }

  /** The socket gave up on its own (TransportHost.close): same as a disconnect. */
  public void close() {
    disconnect();
  }

  /**
   * Reports how connecting went, once per connection. A result after shutdown is dropped; a
   * failure shuts the transport down after the listener heard it.
   */
  public final void handleResult(ConnectionResult result) {
    if (this.isShutdown.get()) {
      logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/AbstractTransport", "handleResult", 0, "AbstractTransport.java").log("Transport already shut down, dropping connection result %s", result);
      return;
    }
    if (this.resultReported) {
      logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/AbstractTransport", "handleResult", 0, "AbstractTransport.java").log("Connection result already reported, dropping %s", result);
      return;
    }
    this.resultReported = true;
    this.listener.onConnectionResult(result, getTransportType());
    if (result != ConnectionResult.SUCCESS) {
      shutdown();
    }
  }

  /** The first connection is up (or failed): the protocol may send its handshake now. */
  public final void startHandshake(ConnectionResult result) {
    handleResult(result);
  }

  /** Without the parallel handshake, the upgraded connection is the connection. */
  public final void handleUpgradeResult(ConnectionResult result) {
    logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/AbstractTransport", "onUpgradeResult", 91, "AbstractTransport.java").log("onUpgradeResult(%s)", result);
    handleResult(result);
  }
}
