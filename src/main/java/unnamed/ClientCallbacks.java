package unnamed;

/**
 * Listener of the nearby connections client for discovery, connection and payload events, keyed
 * by endpoint id. Every hook does nothing unless overridden; pin entry is unsupported unless a
 * subclass supplies it, and no transport is kept unless a subclass keeps one.
 */
public abstract class ClientCallbacks {

    public void onEndpointFound(String endpointId, BandwidthInfo info) {
    }

    public void onEndpointLost(String endpointId) {
    }

    public void onReady() {
    }

    public PendingResult3 getTransport(String endpointId) {
        return null;
    }

    public void setTransport(String endpointId, String endpointDisplayName, PendingResult3 result) {
    }

    public void onConnectionAccepted(String endpointId, EndpointPayload info) {
    }

    public void onConnectionResult(String endpointId, RestoreFlagsClient resolution) {
    }

    /** A status for endpointId: the same event as a connection result. */
    public void onStatusResult(String endpointId, RestoreFlagsClient status) {
        onConnectionResult(endpointId, status);
    }

    public void onDisconnected(String endpointId) {
    }

    public void onBandwidthChanged(String endpointId, BandwidthInfo info) {
    }

    public void onPayloadReceived(String endpointId, EndpointPayload payload) {
    }

    /** Asks the user for endpointId's pin; unsupported unless a subclass can ask. */
    public ListenableFuture enterPin(String endpointId) {
        throw new UnsupportedOperationException("Pin entry is not supported");
    }

    /** Shows pin for endpointId and completes result with the user's answer; unsupported by default. */
    public void displayPin(String endpointId, String pin, ResultFuture result) {
        throw new UnsupportedOperationException("Pin display is not supported");
    }
}
