package unnamed;

/**
 * Listener for a connection's lifecycle as the nearby connections client reports it: a
 * connection is initiated, resolved, changes bandwidth or internet state, and ends. Subclasses
 * override the numbered hooks; pin entry is unsupported unless overridden.
 */
public abstract class RequestCallbacks {

    public final void onConnectionInitiated(ConnectionPayload endpoint, MetricsEventWriter info) {
        onConnectionInitiated2(endpoint, info);
    }

    public final void onConnectionResult(ConnectionPayload endpoint, MetricsEventWriter result) {
        onConnectionResult4(endpoint, result);
    }

    public final void onDisconnected(ConnectionPayload endpoint, int reason) {
        onDisconnected2(endpoint, reason);
    }

    public final void onBandwidthChanged(ConnectionPayload endpoint, BandwidthInfo bandwidthInfo) {
        onBandwidthChanged2(endpoint, bandwidthInfo);
    }

    public final void onEndpointParams(ConnectionPayload endpoint, CustomD2DProtos params) {
        onInternetConnectionChanged2(endpoint, new InternetConnectionInfo(params));
    }

    public void onConnectionInitiated2(ConnectionPayload endpoint, MetricsEventWriter info) {
    }

    public void onConnectionResult4(ConnectionPayload endpoint, MetricsEventWriter result) {
    }

    public void onDisconnected2(ConnectionPayload endpoint, int reason) {
    }

    public void onBandwidthChanged2(ConnectionPayload endpoint, BandwidthInfo bandwidthInfo) {
    }

    public void onInternetConnectionChanged2(ConnectionPayload endpoint, InternetConnectionInfo info) {
    }

    /** A request addressed to this endpoint; ignored unless a subclass handles it. */
    public void onRequest(Endpoint endpoint, CustomD2DProtos request) {
    }

    /** The remote side shows a pin; nothing to do unless a subclass shows it too. */
    public void onDisplayPin() {
    }

    /** Asks the user for the pin of endpointId; unsupported unless a subclass can ask. */
    public PendingResult3 requestPin(String endpointId) {
        throw new UnsupportedOperationException("Pin entry is not supported");
    }
}
