/*
 * Protobuf-lite message that pairs a BackupItem handshake with a session id, where bit 1 of bits
 * records that handshake was set. One shared default instance is built and registered when the
 * class loads. The dispatch method a hands out metadata, new instances and builders;
 * HandshakeStoreAction builds updated copies of the message.
 */
package unnamed;

public final class HandshakeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final HandshakeMessage DEFAULT_INSTANCE;
  static {
    HandshakeMessage instance = new HandshakeMessage(0);
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(HandshakeMessage.class, instance);
  }

  private HandshakeMessage() {}

  public HandshakeMessage(int i) {}

  public BackupItem handshake;
  public int bits;
  public long sessionId;

  // method is the 1-based ordinal of the requested operation.
  @Override
  protected final Object a(int method, Object arg) {
    // Shifts the ordinal to a 0-based index: method 4 gives index 3 and a new empty message, and
    // method 6 gives index 5 and the default instance; any index that no case matches returns
    // null.
    int methodIndex = method - 1;
    Object message;
    switch (methodIndex) {
      case 2:
        Object[] fields = {"", "", ""};
        HandshakeMessage instance = DEFAULT_INSTANCE;
        message = new RawMessageInfo(instance, "", fields);
        break;
      case 3:
        message = new HandshakeMessage(0);
        break;
      case 4:
        message = new GeneratedMessageLite.Builder<>(DEFAULT_INSTANCE);
        break;
      case 5:
        message = DEFAULT_INSTANCE;
        break;
      case 6:
        message = GeneratedMessageLite.K(HandshakeMessage.class);
        break;
      default:
        message = null;
        break;
    }
    return message;
  }

  public static final HandshakeMessage defaultInstance = DEFAULT_INSTANCE;
    /** The single instance, under the name that Kotlin callers read. */
    public static final HandshakeMessage INSTANCE = DEFAULT_INSTANCE;
}
