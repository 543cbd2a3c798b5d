package unnamed;

final class PayloadProgressOp extends NearbyOp
{
    final PayloadTransferEvent progressEvent;

    public PayloadProgressOp(PayloadTransferEvent progressEvent)
    {
        this.progressEvent = progressEvent;
    }

    @Override
    public final void apply(Object obj)
    {
        DataStore dataStore = (DataStore)obj;
        PayloadTransferEvent progressEvent = this.progressEvent;
        String payloadId = progressEvent.endpointId;
        // Only the progress value is written; the payload id goes no further.
        dataStore.write(progressEvent.update);
    }
}
