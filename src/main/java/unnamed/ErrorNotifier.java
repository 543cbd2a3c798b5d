/*
 * Reports a fixed status to a ConnectionCallbacks2. apply wraps StatusCodes.fromCode(13) in a
 * MetricsEventWriter and passes it, with the stored endpoint, to onResult.
 */
package unnamed;

final class ErrorNotifier extends NearbyOp {
    final ConnectionPayload endpointId;

    public ErrorNotifier(ConnectionPayload endpointId) {
        this.endpointId = endpointId;
    }

    @Override
    public final void apply(Object callbacks) {
        ConnectionCallbacks2 connectionCallbacks2 = (ConnectionCallbacks2) callbacks;
        MetricsEventWriter result = new MetricsEventWriter((Object) StatusCodes.fromCode(13), (short[]) null);
        connectionCallbacks2.onResult(this.endpointId, result);
    }
}
