package unnamed;

/**
 * Delivers a snapshot of a tracked payload's progress, so the listener gets an object separate
 * from the entry being dropped from the map.
 */
final class PayloadProgressCopier extends NearbyOp {
    final ConnectionPayload endpoint;
    final PayloadTransferUpdate progress;

    public PayloadProgressCopier(ConnectionPayload endpoint, PayloadTransferUpdate progress) {
        super();
        this.endpoint = endpoint;
        this.progress = progress;
    }

    @Override // unnamed.NearbyOp
    public final void apply(Object obj) {
        BaseEndpointListener target = (BaseEndpointListener) obj;
        // Only the id, status and byte counts are carried over; any other field keeps what
        // the new update sets.
        PayloadTransferUpdate copy = new PayloadTransferUpdate();
        PayloadTransferUpdate source = this.progress;
        copy.payloadId = source.payloadId;
        copy.status = source.status;
        copy.totalBytes = source.totalBytes;
        copy.bytesTransferred = source.bytesTransferred;
        CustomD2DProtos.setAccessModeForItem(copy);
        target.onPayloadTransferUpdate(this.endpoint, copy);
    }
}
