package unnamed;

final class EndpointInfoCallback extends NearbyOp {

    final EndpointInfoRequest endpointInfoRequest;

    public EndpointInfoCallback(EndpointInfoRequest endpointInfoRequest) {
        this.endpointInfoRequest = endpointInfoRequest;
    }

    /**
     * Same BandwidthInfo argument order as EndpointInfoNotifier, but it reports to ClientCallbacks
     * keyed by the endpointId string rather than an Endpoint.
     */
    @Override
    public final void apply(Object callbacks) {
        EndpointInfoRequest endpointInfoRequest = this.endpointInfoRequest;
        ClientCallbacks clientCallbacks = (ClientCallbacks) callbacks;

        String endpointId = endpointInfoRequest.endpointId;
        int medium = endpointInfoRequest.medium;
        int bandwidth = endpointInfoRequest.bandwidth;
        int latency = endpointInfoRequest.latency;
        int flags = endpointInfoRequest.flags;
        int mode = endpointInfoRequest.mode;
        int version = endpointInfoRequest.version;
        int state = endpointInfoRequest.state;
        int kind = endpointInfoRequest.kind;
        String name = endpointInfoRequest.name;
        String info = endpointInfoRequest.info;
        int rate = endpointInfoRequest.rate;
        int limit = endpointInfoRequest.limit;

        clientCallbacks.onBandwidthChanged(
                endpointId,
                new BandwidthInfo(medium, bandwidth, latency, rate, limit));
    }
}
