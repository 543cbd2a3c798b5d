/*
 * Consumes an unwanted incoming stream: its bytes go to a discarding NullOutputStream and a
 * finished transfer needs no action. A stream error is logged and reported through the stored
 * protocol's handleMessage as STREAM_ERROR.
 */
package unnamed;

import java.io.OutputStream;

final class IgnoringStreamHandler extends StreamExpectation {

    final AbstractProtocol protocol;

    public IgnoringStreamHandler(AbstractProtocol protocol, AbstractProtocol owner) {
      // The protocol told about errors is the first constructor argument, not the owner handed to
      // the superclass.
      super(owner);
      this.protocol = protocol;
    }

    @Override
    protected void onStreamError(TransportEvent error) {
      AbstractProtocol.LOG.atWarning()
          .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/Protocol$1",
              "onStreamError", 152, "Protocol.java")
          .log("Error while ignoring a stream; should be impossible.");
      protocol.handleMessage(SmartDeviceErrorCode.STREAM_ERROR,
          "Error while ignoring a stream; should be impossible.",
          true);
    }

    @Override
    public OutputStream getOutputStream() {
      return new NullOutputStream(0);
    }

    @Override
    protected void onTransferFinished(TransportEvent status) {
      // Nothing to do for an ignored stream.
    }
  }
