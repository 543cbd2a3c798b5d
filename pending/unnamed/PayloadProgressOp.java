package unnamed;

final class PayloadProgressOp extends NearbyOp
{
    final ProgressEvent progressEvent;

    public PayloadProgressOp(ProgressEvent progressEvent)
    {
        this.progressEvent = progressEvent;
    }

    @Override
    public final void apply(Object obj)
    {
        DataStore dataStore = (DataStore)obj;
        ProgressEvent progressEvent = this.progressEvent;
        String payloadId = progressEvent.payloadId;
        // Only the progress value is written; the payload id goes no further.
        dataStore.write(progressEvent.progress);
    }
}
