// guess: the nearby event for a Bluetooth endpoint (the device, its endpoint id, and the endpoint chosen
// by kind: 1 endpoint, 3 alternateEndpoint, 0 unknown), as EndpointManager and BluetoothEndpointOp read it.
package unnamed;

import android.bluetooth.BluetoothDevice;

public final class BluetoothEndpointInfo {
  public BluetoothDevice device;
  public String endpointId;
  public int endpointType;
  public ConnectionPayload endpoint;
  public ConnectionPayload alternateEndpoint;

  public BluetoothEndpointInfo(BluetoothDevice device, String endpointId, int endpointType,
      ConnectionPayload endpoint, ConnectionPayload alternateEndpoint) {
    this.device = device;
    this.endpointId = endpointId;
    this.endpointType = endpointType;
    this.endpoint = endpoint;
    this.alternateEndpoint = alternateEndpoint;
  }
}
