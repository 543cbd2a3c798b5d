/*
 * Forwards bandwidth details for an endpoint to a ClientCallbacks. apply reads many values from
 * the EndpointInfoRequest, but only five of them reach the BandwidthInfo passed to
 * onBandwidthChanged along with the request's endpointId.
 */
package unnamed;

final class EndpointInfoCallback extends NearbyOp {

    final EndpointInfoRequest endpointInfoRequest;

    public EndpointInfoCallback(EndpointInfoRequest endpointInfoRequest) {
        this.endpointInfoRequest = endpointInfoRequest;
    }

    @Override
    public final void apply(Object callbacks) {
        EndpointInfoRequest endpointInfoRequest = this.endpointInfoRequest;
        ClientCallbacks clientCallbacks = (ClientCallbacks) callbacks;

        String endpointId = endpointInfoRequest.endpointId;
        // Local names differ from the fields they read: medium holds minBandwidth, bandwidth holds
        // medium, and latency holds qualityLevel.
        int medium = endpointInfoRequest.minBandwidth;
        int bandwidth = endpointInfoRequest.medium;
        int latency = endpointInfoRequest.qualityLevel;
        int flags = endpointInfoRequest.signalStrength;
        int mode = endpointInfoRequest.frequency;
        int version = endpointInfoRequest.channel;
        int state = endpointInfoRequest.maxBandwidth;
        int kind = endpointInfoRequest.txPower;
        String name = endpointInfoRequest.localAddress;
        String info = endpointInfoRequest.remoteAddress;
        int rate = endpointInfoRequest.uploadKbps;
        int limit = endpointInfoRequest.downloadKbps;

        // BandwidthInfo receives, in order, minBandwidth, medium, qualityLevel, uploadKbps and
        // downloadKbps.
        clientCallbacks.onBandwidthChanged(
                endpointId,
                new BandwidthInfo(medium, bandwidth, latency, rate, limit));
    }
}
