package unnamed;

final class EndpointInfoNotifier extends NearbyOp {

    final EndpointInfoRequest endpointInfoRequest;

    public EndpointInfoNotifier(EndpointInfoRequest endpointInfoRequest) {
        this.endpointInfoRequest = endpointInfoRequest;
    }

    /**
     * BandwidthInfo takes medium, bandwidth, latency, rate and limit in that order. These are all
     * ints, so swapping two of them compiles without error.
     */
    @Override
    public final void apply(Object connectionCallbacks) {
        EndpointInfoRequest endpointInfoRequest = this.endpointInfoRequest;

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

        ((ConnectionCallbacks2) connectionCallbacks)
                .onBandwidthChanged(
                        ClientBuilder.getEndpointInfo(endpointInfoRequest),
                        new BandwidthInfo(medium, bandwidth, latency, rate, limit)
                );
    }
}
