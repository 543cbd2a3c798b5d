package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

/**
 * The older transport's link to its peer (see Connection) over one of the newer transports
 * (UsbTransport for a cable, IosWifiTransport for an iPhone over Wi-Fi): packets go out through it,
 * and what it hears is reported to the older transport (BaseTransport) in that transport's terms.
 * Streamed messages from the peer are collected whole and handed to the older transport.
 */
public class TransportConnection implements Connection {
  private static final Logger LOG = Logger.create("unnamed/TransportConnection");

  public final BaseTransport transport;
  /** Hands the newer transport's reports to transport; given to the newer transport when it is made. */
  protected final TransportListener listener;
  private AbstractTransport link;

  protected TransportConnection(BaseTransport transport) {
    this.transport = transport;
    this.listener = new Listener();
  }

  /** Takes the newer transport made with listener; it connects when the older transport asks (connect). */
  protected final void start(AbstractTransport link) {
    this.link = link;
  }

  @Override
  public void connect() {
    link.connect();
  }

  @Override
  public void send(byte[] packet) {
    link.send(packet);
  }

  @Override
  public void sendStream(byte[] message) {
    link.sendStream(new ByteArrayInputStream(message), new PayloadCallback() {
      @Override
      public void onUpdate(int status, TransportEvent event) {
        // A failed message is seen by the link too (it reports the connection's loss).
        if (status == 4) {
          LOG.warning("A streamed message to the peer failed.");
        }
      }
    });
  }

  /** The newer transports have nothing to pause; the transfer just stops asking for items. */
  @Override
  public void pause() {
    LOG.info("Pause requested; the link stays open.");
  }

  @Override
  public void close() {
    link.shutdown();
  }

  /**
   * Hears the newer transport. It is a Protocol (AbstractProtocol) only so that it can take the
   * peer's streamed messages: each is collected whole and handed to the older transport's
   * expected-message handler.
   */
  private final class Listener extends AbstractProtocol {
    Listener() {
      super(transport.context, transport.executor, null, null, null, null);
    }

    @Override
    public StreamExpectation onStreamReceived(ConnectionType2 transportMedium, Long payloadId) {
      return new MessageCollector(this);
    }

    @Override
    public StreamExpectation onStreamReceivedUnchecked(ConnectionType2 transportMedium, Long payloadId) {
      return new MessageCollector(this);
    }

    @Override
    public void handleMessage(SmartDeviceErrorCode errorCode, String message, boolean fatal) {
      transport.onFatalError(errorCode, message, fatal);
    }

    @Override
    public void onBatchError(Long payloadId) {
      LOG.warning("Batch %s failed on the link.", payloadId);
    }

    @Override
    public void onTransportInternalError() {
      transport.onInternalError();
    }

    @Override
    public boolean isStreamingBatchId(long payloadId) {
      return false;
    }

    /** The older transport counts 0 as connected; a failure is passed as its result's number. */
    @Override
    public void onConnectionResult(ConnectionResult connectionResult, ConnectionType2 transportMedium) {
      transport.onConnectionResult(
          connectionResult == ConnectionResult.SUCCESS ? 0 : connectionResult.ordinal());
    }

    @Override
    public void onPacketReceived(Packet packet, ConnectionType2 transportMedium) {
      transport.onPacketReceived(packet);
    }

    @Override
    public void onDisconnected(ConnectionType2 transportMedium) {
      transport.onDisconnected();
    }

    @Override
    public void resetIndexing() {
    }

    @Override
    public void onUpgradeResult(ConnectionResult connectionResult) {
    }
  }

  /** Collects one streamed message and hands it, whole, to the older transport, in the order the messages came. */
  private final class MessageCollector extends StreamExpectation {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    MessageCollector(AbstractProtocol protocol) {
      super(protocol);
    }

    @Override
    public OutputStream getOutputStream() {
      return bytes;
    }

    @Override
    protected void onTransferFinished(TransportEvent event) {
      transport.onStreamReceived(bytes.toByteArray());
    }

    @Override
    protected void onStreamError(TransportEvent event) {
      LOG.warning("A streamed message from the peer failed.");
      transport.executor.execute(transport::onInternalError);
    }
  }
}
