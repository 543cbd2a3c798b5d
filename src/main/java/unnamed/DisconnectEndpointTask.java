/*
 * Reports a connection result for an endpoint to the client callbacks, using a status built from
 * code 13; clearAllEndpoints posts one for each pending endpoint.
 */
package unnamed;

final class DisconnectEndpointTask extends NearbyOp {

  final String endpointId;

  public DisconnectEndpointTask(String endpointId) {
    this.endpointId = endpointId;
  }

  @Override
  public final void apply(Object result) {
    ClientCallbacks client = (ClientCallbacks) result;
    RestoreFlagsClient status = new RestoreFlagsClient(StatusCodes.fromCode(13));
    client.onConnectionResult(endpointId, status);
  }
}
