package unnamed;

/**
 * Listener of the connections client for one connection's life, keyed by endpoint: initiated,
 * resolved, renamed, bandwidth changed, disconnected. Hooks do nothing unless overridden; an
 * endpoint id keeps its value unless a subclass rotates it.
 */
public abstract class ConnectionCallbacks2 {

    public void onConnectionInitiated(ConnectionPayload endpoint, MetricsEventWriter info) {
    }

    public void onResult(ConnectionPayload endpoint, MetricsEventWriter result) {
    }

    public void onDisconnected(ConnectionPayload endpoint, int reason) {
    }

    public void onBandwidthChanged(ConnectionPayload endpoint, BandwidthInfo info) {
    }

    public void onEndpointName(String endpointId, String name) {
    }

    public String rotateEndpointId(String endpointId) {
        return endpointId;
    }
}
