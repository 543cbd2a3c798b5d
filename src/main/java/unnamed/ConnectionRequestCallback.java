/*
 * Reports a new connection to a ConnectionCallbacks2. apply builds the endpoint through
 * ClientBuilder.getConnectionEndpoint and maps the request's isIncoming flag to a direction. It
 * then passes that direction, wrapped in a MetricsEventWriter, to onConnectionInitiated.
 */
package unnamed;

final class ConnectionRequestCallback extends NearbyOp {
    final ConnectionRequest connectionRequest;

    public ConnectionRequestCallback(ConnectionRequest connectionRequest) {
        this.connectionRequest = connectionRequest;
    }

    @Override
    public final void apply(Object callback) {
        ConnectionRequest connectionRequest = this.connectionRequest;
        ConnectionCallbacks2 connectionCallbacks2 = (ConnectionCallbacks2) callback;
        ConnectionPayload endpoint = ClientBuilder.getConnectionEndpoint(connectionRequest);
        String endpointName = connectionRequest.endpointName;
        byte[] endpointInfo = connectionRequest.endpointInfo;
        // true becomes INCOMING and false becomes OUTGOING.
        ConnectionDirection direction = connectionRequest.isIncoming ? ConnectionDirection.INCOMING : ConnectionDirection.OUTGOING;

        connectionCallbacks2.onConnectionInitiated(endpoint, new MetricsEventWriter((Object) direction, (short[]) null));
    }
}
