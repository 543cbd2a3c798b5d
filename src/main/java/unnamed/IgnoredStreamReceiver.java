/*
 * Accepts a stream only to throw it away. The bytes go into a NullOutputStream, and a finished
 * transfer does nothing. An error is passed to the TargetProtocol as STREAM_ERROR with true as the
 * last argument.
 */
package unnamed;

import java.io.OutputStream;

final class IgnoredStreamReceiver extends StreamExpectation {
  final TargetProtocol protocol;

  public IgnoredStreamReceiver(TargetProtocol protocol, AbstractProtocol protocol2) {
    super(protocol2);
    this.protocol = protocol;
  }

  @Override
  public final OutputStream getOutputStream() {
    // A fresh sink is returned on each call, so nothing of the stream is kept.
    return new NullOutputStream(0);
  }

  @Override
  protected final void onTransferFinished(TransportEvent event) {
    // NOP
  }

  @Override
  protected final void onStreamError(TransportEvent event) {
    ((LogBuilder)((LogBuilder)TargetProtocol.logger.atWarning()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol$5", "onStreamError", 1547, "TargetProtocol.java")).log("Error while ignoring a stream; should be impossible.");
    SmartDeviceErrorCode code = SmartDeviceErrorCode.STREAM_ERROR;
    protocol.handleMessage(code, "Error while ignoring a stream; should be impossible.", true);
  }
}
