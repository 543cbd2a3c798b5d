/*
 * Collects an incoming stream's bytes in an in-memory buffer that getOutputStream hands to the
 * transport. When the transfer finishes, the whole buffer is parsed as one protobuf lite message
 * by the subclass's parseMessage, and the result goes to onMessageParsed. A parse failure is
 * logged and reported to the protocol as an invalid-protobuf error, and onMessageParsed is not
 * called.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

/**
 * A generic handling of receiving a protobuf lite over the transport.
 */
public abstract class ProtobufLiteExpectation extends StreamExpectation {

  protected abstract ProtoMessageLite parseMessage(byte[] payload) throws InvalidProtocolBufferException;

  protected abstract void onMessageParsed(ProtoMessageLite message);

  @Override
  protected final void onTransferFinished(TransportEvent event) {
    byte[] payload = buffer.toByteArray();
    try {
      ProtoMessageLite protoMessages = parseMessage(payload);
      onMessageParsed(protoMessages);
    } catch (InvalidProtocolBufferException e) {
      logger.e().k(e).v("Unable to parse protobuf lite.");
      protocol.handleMessage(SmartDeviceErrorCode.INVALID_PROTOBUF_EXCEPTION, e.getMessage(), true);
    }
  }

  private static final GoogleClassNameLogger logger =
      GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/service/protocol/streams/ProtobufLiteExpectation");

  /**
   * The buffer is private and never reset, so the parse sees every byte written to this
   * expectation. Because the finish hook runs at most once, it is also parsed at most once.
   */
  private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

  protected ProtobufLiteExpectation(AbstractProtocol protocol) {
    super(protocol);
  }

  @Override
  public final OutputStream getOutputStream() {
    return this.buffer;
  }
}
