/*
 * Builds a UsbTransport on the manager's executor and listener for each call, with a new
 * E2eConnectCallback carrying the connectionIndex given at construction.
 */
package unnamed;

public final class UsbTransportFactory implements TransportFactory {
  public final MultiTransportTargetManagerV2 manager;
  public final int connectionIndex;

  public UsbTransportFactory(MultiTransportTargetManagerV2 multiTransportTargetManagerV2, int connectionIndex) {
    super();
    this.manager = multiTransportTargetManagerV2;
    this.connectionIndex = connectionIndex;
  }

  @Override
  public final UpgradeListener createTransport(TransportListener monitor) {
    MultiTransportTargetManagerV2 multiTransportTargetManagerV2 = this.manager;
    UsbTransport usbTransport = new UsbTransport(monitor, multiTransportTargetManagerV2.executor, multiTransportTargetManagerV2.listener, new E2eConnectCallback(this.connectionIndex));
    return ((UpgradeListener)usbTransport);
  }
}
