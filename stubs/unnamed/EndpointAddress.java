// Stand-in for a Play services Nearby Connections address of a nearby device (the code's name for it):
// BluetoothEndpointOp gives the MAC address bytes and leaves the other two null.
package unnamed;

public final class EndpointAddress {
  public final byte[] macAddress;
  // guess: the two parts that the one caller leaves null.
  public final byte[] ipAddress;
  public final String name;

  public EndpointAddress(byte[] macAddress, byte[] ipAddress, String name) {
    this.macAddress = macAddress;
    this.ipAddress = ipAddress;
    this.name = name;
  }
}
