/*
 * Reports a disconnect to a ConnectionCallbacks2. The endpoint is resolved from the stored
 * DisconnectRequest through ClientBuilder.getDisconnectEndpoint and passed together with a
 * converted reason.
 */
package unnamed;

final class ResultNotifier extends NearbyOp {
    /**
     * apply reads this request twice: once to resolve the endpoint and once for the reason.
     */
    final DisconnectRequest disconnectRequest;

    public ResultNotifier(DisconnectRequest disconnectRequest) {
        this.disconnectRequest = disconnectRequest;
    }

    /**
     * The request's raw reason goes through CollectionUtils2.toEnumValue before reaching
     * onDisconnected.
     */
    @Override
    public final void apply(Object connectionCallbacks) {
        ((ConnectionCallbacks2) connectionCallbacks)
                .onDisconnected(
                        ClientBuilder.getDisconnectEndpoint(this.disconnectRequest),
                        CollectionUtils2.toEnumValue(this.disconnectRequest.reason));
    }
}
