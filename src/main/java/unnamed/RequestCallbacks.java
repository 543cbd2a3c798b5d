package unnamed;

/**
 * Listener for a connection's lifecycle as the nearby connections client reports it: a
 * connection is initiated, resolved, changes bandwidth or internet state, and ends. Subclasses
 * override the numbered hooks; pin entry is unsupported unless overridden.
 */
public abstract class RequestCallbacks {

    /** The endpoint class the callbacks receive (DctDevice for the device-to-device transport). */
    public final Class endpointType;

    protected RequestCallbacks() {
        this(ConnectionPayload.class);
    }

    protected RequestCallbacks(Class endpointType) {
        this.endpointType = endpointType;
    }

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

    /** The endpoint's id changed from oldEndpointId to newEndpointId; nothing to do by default. */
    public void onEndpointIdRotated(String oldEndpointId, String newEndpointId) {
    }

    /** The endpoint info to send when the endpoint id rotates; the id's UTF-8 bytes by default. */
    public byte[] onEndpointIdRotation(String endpointId) {
        return endpointId.getBytes(java.nio.charset.StandardCharsets.UTF_8);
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
