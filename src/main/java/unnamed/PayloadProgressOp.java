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
        String endpointId = progressEvent.endpointId;
        // The progress value is written with the endpoint it came from.
        dataStore.write(endpointId, progressEvent.update);
    }
}
