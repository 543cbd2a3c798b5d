/*
 * Builds the TargetProtocol for a device-to-device transfer. It pairs the given protocol context
 * with the controller's executor and store and with the connection fixed when the factory was
 * made. The variant only selects a switch branch, and both branches build the same protocol.
 */
package unnamed;

public final class TargetProtocolFactory implements ProtocolFactory {
  public final SmartDeviceController target;
  public final TransportFactory transport;
  private int variant;

  public TargetProtocolFactory(SmartDeviceController target,
                        TransportFactory transport) {
    this.target = target;
    this.transport = transport;
  }

  public TargetProtocolFactory(SmartDeviceController target,
                        TransportFactory transport, int variant) {
    this.variant = variant;
    this.target = target;
    this.transport = transport;
  }

  @Override
  public final AbstractProtocol create(ProtocolContext context) {
    switch (variant) {
      case 0:
        // target.store is read when create runs, not at construction, so the store the controller
        // holds at that moment is the one used.
        return new TargetProtocol(context, target.executor, target.store, transport);
      default:
        return new TargetProtocol(context, target.executor, target.store, transport);
    }
  }
}
