/*
 * Passes a connection request to the request callbacks as an initiated connection, along with its
 * direction.
 */
package unnamed;

final class ConnectionInfoTask extends NearbyOp {

  final ConnectionRequest info;

  public ConnectionInfoTask(ConnectionRequest info) {
    this.info = info;
  }

  @Override
  public final void apply(Object result) {
    RequestCallbacks callbacks = (RequestCallbacks) result;
    ConnectionPayload endpoint = ClientBuilder.getConnectionEndpoint(info);

    String endpointId = info.endpointName;
    byte[] authenticationDigits = info.rawAuthToken;
    // isIncoming true gives INCOMING and false gives OUTGOING; the direction goes into a
    // MetricsEventWriter with a null short array.
    ConnectionDirection connectionDirection =
        info.isIncoming ? ConnectionDirection.INCOMING : ConnectionDirection.OUTGOING;
    callbacks.onConnectionInitiated(
        endpoint, new MetricsEventWriter((Object) connectionDirection, (short[]) null));
  }
}
