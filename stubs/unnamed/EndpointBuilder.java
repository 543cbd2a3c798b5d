// Stand-in for the Play services Nearby Connections builder of a nearby device known only by its
// endpoint id (the code's name for it): builds the first kind of device, ConnectionOptions.
package unnamed;

public final class EndpointBuilder {
  public String id;
  public byte[] endpointInfo;
  /** The device's addresses (EndpointAddress), handed to the device that build makes. */
  public final java.util.List addresses = new java.util.ArrayList();

  public EndpointBuilder setId(String id) {
    this.id = id;
    return this;
  }

  public ConnectionPayload build() {
    ConnectionOptions device = new ConnectionOptions(id);
    device.endpointInfo = endpointInfo;
    device.addresses.addAll(addresses);
    return device;
  }
}
