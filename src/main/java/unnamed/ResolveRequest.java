// guess: the nearby event that names one endpoint by kind (1 endpoint, 3 alternateEndpoint, 0 unknown),
// as EndpointManager reads it.
package unnamed;

public final class ResolveRequest {
  public int endpointType;
  public ConnectionPayload endpoint;
  public ConnectionPayload alternateEndpoint;

  public ResolveRequest(int endpointType, ConnectionPayload endpoint, ConnectionPayload alternateEndpoint) {
    this.endpointType = endpointType;
    this.endpoint = endpoint;
    this.alternateEndpoint = alternateEndpoint;
  }
}
