/*
 * Passes an incoming payload to a ClientCallbacks. apply sends the request's endpointId and an
 * EndpointPayload built from the request's authToken string, endpointInfo and isIncoming flag to
 * onPayloadReceived.
 */
package unnamed;

final class IncomingPayloadNotifier extends NearbyOp {
    final ConnectionRequest payloadRequest;

    public IncomingPayloadNotifier(ConnectionRequest payloadRequest) {
        this.payloadRequest = payloadRequest;
    }

    @Override
    public final void apply(Object callbacks) {
        ClientCallbacks clientCallbacks = (ClientCallbacks) callbacks;
        ConnectionRequest payloadRequest = this.payloadRequest;

        String endpointId = payloadRequest.endpointId;
        // serviceId holds the request's authToken string field. The byte[] local named authToken
        // reads rawAuthToken instead.
        String serviceId = payloadRequest.authToken;
        String endpointName = payloadRequest.endpointName;
        byte[] endpointInfo = payloadRequest.endpointInfo;
        boolean isIncoming = payloadRequest.isIncoming;
        byte[] authToken = payloadRequest.rawAuthToken;
        boolean isSecure = payloadRequest.isSecure;
        int mediumMask = payloadRequest.medium;

        // Of the locals read above, only serviceId, endpointInfo and isIncoming go into the
        // EndpointPayload.
        clientCallbacks.onPayloadReceived(endpointId, new EndpointPayload(serviceId, endpointInfo, isIncoming));
    }
}
