package unnamed;

/**
 * The older device-to-device transport's link to the peer (BaseTransport, D2dTransport): made by the
 * transport's connection factory with the transport as its listener; sends packets and streamed
 * messages, pauses and closes.
 */
public interface Connection {
  void send(byte[] packet);

  void sendStream(byte[] message);

  void pause();

  void close();

  /** Opens the link; D2dTransport's controller asks for it when the handshake starts. */
  default void connect() {
  }
}
