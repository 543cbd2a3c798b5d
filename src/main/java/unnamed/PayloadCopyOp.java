/*
 * Writes a transfer update into a DataStore under the sender's endpoint id, after passing it
 * through CustomD2DProtos.setAccessModeForItem.
 */
package unnamed;

final class PayloadCopyOp extends NearbyOp
{
    final String endpointId;
    final PayloadTransferUpdate payloadInfo;

    public PayloadCopyOp(String endpointId, PayloadTransferUpdate payloadInfo)
    {
        this.endpointId = endpointId;
        this.payloadInfo = payloadInfo;
    }

    @Override
    public final void apply(Object obj)
    {
        DataStore dataStore = (DataStore)obj;
        // The four fields are copied into a new update, and setAccessModeForItem receives that copy
        // instead of payloadInfo.
        PayloadTransferUpdate accessConfig = new PayloadTransferUpdate();
        accessConfig.payloadId = payloadInfo.payloadId;
        accessConfig.status = payloadInfo.status;
        accessConfig.totalBytes = payloadInfo.totalBytes;
        accessConfig.bytesTransferred = payloadInfo.bytesTransferred;
        CustomD2DProtos.setAccessModeForItem(accessConfig);
        // Only payloadId, status, totalBytes and bytesTransferred carry over. Any other field of
        // the stored update holds whatever the PayloadTransferUpdate constructor leaves there, and
        // payloadInfo itself is not modified here.
        dataStore.write(endpointId, accessConfig);
    }
}
