// Stand-in for com.google.android.gms.nearby.connection.PayloadTransferUpdate (v3, under the code's
// name): how far the transfer of one payload has got.
package unnamed;

public final class PayloadTransferUpdate {
    public long payloadId;
    /** 1 success, 2 failure, 3 in progress, 4 canceled. */
    public int status;
    public long totalBytes;
    public long bytesTransferred;
}
