package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Base of the older device-to-device transport: owns the connection to the peer, sends packets and
 * messages over it, and hands each incoming message to the one handler that expects it. The
 * connection reports back through the abstract callbacks.
 */
public abstract class BaseTransport {
  public final Context context;
  public final ThreadPoolExecutor executor;
  /** Made by the subclass from its connection factory, with this transport as the listener. */
  protected Connection connection;
  /** Times the connection attempt; shut down once the peer answers. */
  protected final ScheduledExecutorService connectTimeoutExecutor;
  /** The handler the next incoming message goes to; null when none is expected. */
  protected ExpectationHandler pendingHandler;

  protected BaseTransport(Context context, ThreadPoolExecutor executor) {
    this.context = context;
    this.executor = executor;
    this.connectTimeoutExecutor = ExecutorFactory.newScheduledExecutor(1, 9);
  }

  /** Result 0 means connected. */
  public abstract void onConnectionResult(int result);

  public abstract void onEndpointResult(int reasonCode, Endpoint endPoint);

  public abstract void onPacketReceived(Packet packet);

  public abstract void onFatalError(SmartDeviceErrorCode code, String reason, boolean propagateToPeer);

  public abstract void onDisconnected();

  public abstract void onInternalError();

  /** Messages that came before a handler expected them (the peer answers a prefetched request early), in order. */
  private final java.util.ArrayDeque<byte[]> early = new java.util.ArrayDeque<>();

  /**
   * The next message from the peer goes to handler; one that came early goes to it on the executor, as a message that
   * arrives later does from the connection's thread, so the caller finishes its own step first.
   */
  public final void expect(ExpectationHandler handler) {
    byte[] waiting;
    synchronized (this) {
      waiting = early.poll();
      if (waiting == null) {
        this.pendingHandler = handler;
        return;
      }
    }
    executor.execute(() -> handler.deliver(waiting));
  }

  /**
   * A message arrived: it goes to the handler that expects it, which is then cleared. A message
   * that no handler expects yet waits for the next expect.
   */
  public void onStreamReceived(byte[] bytes) {
    ExpectationHandler handler;
    synchronized (this) {
      handler = this.pendingHandler;
      if (handler == null) {
        early.add(bytes);
        return;
      }
      this.pendingHandler = null;
    }
    handler.deliver(bytes);
  }

  /** Every packet starts with its type set. */
  public static ProtoBuilder newPacketBuilder(PacketType packetType) {
    return (ProtoBuilder) AbstractProtocol.newPacket(packetType);
  }

  /** An ERROR packet carrying code and message. */
  public final Packet errorPacket(int code, String message) {
    return AbstractProtocol.createErrorPacket(code, message);
  }

  public final void sendPacket(Packet packet) {
    connection.send(packet.toByteArray());
  }

  public final void sendPacketType(PacketType packetType) {
    sendPacket((Packet) newPacketBuilder(packetType).build());
  }

  public final void sendMessage(ProtoMessage message) {
    connection.sendStream(message.toByteArray());
  }

  /** Opens the connection made at construction; its result comes to onConnectionResult. */
  public final void connect() {
    connection.connect();
  }

  public void shutdown() {
    connection.close();
    connectTimeoutExecutor.shutdownNow();
  }
}
