// Stand-in for the Play services Nearby Connections v3 payload callback (the code's name for it):
// what a connection hands the payloads that arrive from a device and the progress of each transfer.
package unnamed;

public abstract class BaseEndpointListener {
    /** A payload from endpoint has arrived (for a stream or file, it has started arriving). */
    public abstract void onPayloadReceived(ConnectionPayload endpoint, Payload payload);

    /** Progress, completion or failure of a payload sent to or received from endpoint. */
    public abstract void onPayloadTransferUpdate(ConnectionPayload endpoint, PayloadTransferUpdate update);
}
