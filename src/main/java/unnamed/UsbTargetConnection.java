package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The older transport's link to an Android phone on the cable, or to an end-to-end test port (made
 * by TargetProtocolFactory for SmartDeviceController): UsbTransport frames packets over the byte
 * connection that the controller opened.
 */
public final class UsbTargetConnection extends TransportConnection {
  public UsbTargetConnection(BaseTransport transport, ThreadPoolExecutor executor,
      TargetSideLogger store, ConnectCallback byteConnection) {
    super(transport);
    start(new UsbTransport(listener, executor, store, byteConnection));
  }
}
