/*
 * Hands an endpoint's name to a ConnectionCallbacks2 through onEndpointName. The name is checked
 * with requireNonEmpty first, while the endpoint id is passed on unchecked.
 */
package unnamed;

final class EndpointNotifier extends NearbyOp {

    final NameRequest nameRequest;

    public EndpointNotifier(NameRequest nameRequest) {
        this.nameRequest = nameRequest;
    }

    @Override
    public final void apply(Object connectionCallbacks) {
        ConnectionCallbacks2 callbacks = (ConnectionCallbacks2) connectionCallbacks;
        NameRequest nameRequest = this.nameRequest;
        String endpointId = nameRequest.endpointId;
        String name = nameRequest.name;
        // The check runs before the callback, so onEndpointName only sees a name that passed it.
        D2dFlowResult.requireNonEmpty(name);

        callbacks.onEndpointName(endpointId, name);
    }
}
