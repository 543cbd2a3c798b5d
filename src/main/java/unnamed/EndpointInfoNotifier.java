/*
 * Forwards bandwidth details to a ConnectionCallbacks2. apply resolves the endpoint with
 * ClientBuilder.getEndpointInfo and builds a BandwidthInfo from five of the request's values, then
 * calls onBandwidthChanged.
 */
package unnamed;

final class EndpointInfoNotifier extends NearbyOp {

    final EndpointInfoRequest endpointInfoRequest;

    public EndpointInfoNotifier(EndpointInfoRequest endpointInfoRequest) {
        this.endpointInfoRequest = endpointInfoRequest;
    }

    @Override
    public final void apply(Object connectionCallbacks) {
        EndpointInfoRequest endpointInfoRequest = this.endpointInfoRequest;

        // Local names differ from their fields: medium holds minBandwidth, bandwidth holds medium,
        // latency holds qualityLevel, rate holds uploadKbps and limit holds downloadKbps.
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

        ((ConnectionCallbacks2) connectionCallbacks)
                .onBandwidthChanged(
                        ClientBuilder.getEndpointInfo(endpointInfoRequest),
                        new BandwidthInfo(medium, bandwidth, latency, rate, limit)
                );
    }
}
