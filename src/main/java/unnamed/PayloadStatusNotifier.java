/*
 * Delivers one transfer update to a BaseEndpointListener, using an endpoint that
 * PayloadCallbackWrapper has already resolved and passing the event's update object itself without
 * copying it.
 */
package unnamed;

final class PayloadStatusNotifier extends NearbyOp {
    final ConnectionPayload endpoint;
    final PayloadTransferEvent transfer;

    public PayloadStatusNotifier(ConnectionPayload endpoint, PayloadTransferEvent transfer) {
        super();
        this.endpoint = endpoint;
        this.transfer = transfer;
    }

    @Override // unnamed.NearbyOp
    public final void apply(Object obj) {
        BaseEndpointListener listener = (BaseEndpointListener) obj;
        listener.onPayloadTransferUpdate(this.endpoint, this.transfer.update);
    }
}
