/*
 * Relays a disconnect to a ClientCallbacks by passing the stored request's endpointId to
 * onDisconnected when apply runs.
 */
package unnamed;

final class DisconnectCallback extends NearbyOp {

    final DisconnectRequest disconnectRequest;

    public DisconnectCallback(DisconnectRequest disconnectRequest) {
        this.disconnectRequest = disconnectRequest;
    }

    @Override
    public final void apply(Object callback) {
        ((ClientCallbacks) callback).onDisconnected(this.disconnectRequest.endpointId);
    }
}
