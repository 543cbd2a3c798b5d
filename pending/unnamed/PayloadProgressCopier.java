package unnamed;

/**
 * Delivers a snapshot of a tracked payload's progress, so the listener gets an object separate
 * from the entry being dropped from the map.
 */
final class PayloadProgressCopier extends NearbyOp {
    final ConnectionPayload endpoint;
    final PayloadProgress progress;

    public PayloadProgressCopier(ConnectionPayload endpoint, PayloadProgress progress) {
        super();
        this.endpoint = endpoint;
        this.progress = progress;
    }

    @Override // unnamed.NearbyOp
    public final void notify(Object obj) {
        BaseEndpointListener target = (BaseEndpointListener) obj;
        // Only the id, status and byte counts are carried over; any other field keeps what
        // PayloadProgress(0) sets.
        PayloadProgress copy = new PayloadProgress(0);
        PayloadProgress source = this.progress;
        copy.payloadId = source.payloadId;
        copy.status = source.status;
        copy.totalBytes = source.totalBytes;
        copy.transferredBytes = source.transferredBytes;
        CustomD2DProtos.setAccessMode(copy);
        target.onPayloadTransferUpdate(this.endpoint, copy);
    }
}
