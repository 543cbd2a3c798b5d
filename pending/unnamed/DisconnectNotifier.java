package unnamed;

final class DisconnectNotifier extends NearbyOp {

    final Endpoint endpointId;

    public DisconnectNotifier(Endpoint endpointId) {
        this.endpointId = endpointId;
    }

    /**
     * Always passes reason 0, unlike ResultNotifier, which converts a request's reason.
     */
    @Override
    public final void apply(Object connectionCallbacksObj) {
        ((ConnectionCallbacks2) connectionCallbacksObj).onDisconnected(this.endpointId, 0);
    }
}
