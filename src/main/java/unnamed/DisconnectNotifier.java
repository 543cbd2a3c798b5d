/*
 * Tells a ConnectionCallbacks2 that the stored ConnectionPayload disconnected, always passing 0 as
 * the second argument to onDisconnected.
 */
package unnamed;

final class DisconnectNotifier extends NearbyOp {

    final ConnectionPayload endpointId;

    public DisconnectNotifier(ConnectionPayload endpointId) {
        this.endpointId = endpointId;
    }

    @Override
    public final void apply(Object connectionCallbacksObj) {
        ((ConnectionCallbacks2) connectionCallbacksObj).onDisconnected(this.endpointId, 0);
    }
}
