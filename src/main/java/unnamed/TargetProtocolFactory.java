/*
 * Builds the cable link (UsbTargetConnection) of a device-to-device transfer. It pairs the transport
 * with the controller's executor and store and with the connection fixed when the factory was
 * made. The variant only selects a switch branch, and both branches build the same link.
 */
package unnamed;

public final class TargetProtocolFactory implements TransportConnectionFactory {
  public final SmartDeviceController target;
  public final ConnectCallback transport;
  private int variant;

  public TargetProtocolFactory(SmartDeviceController target,
                        ConnectCallback transport) {
    this.target = target;
    this.transport = transport;
  }

  public TargetProtocolFactory(SmartDeviceController target,
                        ConnectCallback transport, int variant) {
    this.variant = variant;
    this.target = target;
    this.transport = transport;
  }

  @Override
  public final Connection create(BaseTransport context) {
    switch (variant) {
      case 0:
        // target.store is read when create runs, not at construction, so the store the controller
        // holds at that moment is the one used.
        return new UsbTargetConnection(context, target.executor, target.store, transport);
      default:
        return new UsbTargetConnection(context, target.executor, target.store, transport);
    }
  }
}
