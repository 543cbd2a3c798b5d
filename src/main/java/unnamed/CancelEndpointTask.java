/*
 * Tells the client callbacks that the given endpoint has disconnected; clearAllEndpoints posts one
 * for each connected endpoint.
 */
package unnamed;

final class CancelEndpointTask extends NearbyOp {

  final String endpointId;

  public CancelEndpointTask(String endpointId) {
    this.endpointId = endpointId;
  }

  @Override
  public final void apply(Object result) {
    ClientCallbacks client = (ClientCallbacks) result;
    client.onDisconnected(endpointId);
  }
}
