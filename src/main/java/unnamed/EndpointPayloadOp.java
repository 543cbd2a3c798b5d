/*
 * Forwards a received payload, unchanged, together with its source endpoint to
 * BaseEndpointListener.onPayloadReceived.
 */
package unnamed;

final class EndpointPayloadOp extends NearbyOp
{
    final ConnectionPayload endpoint;
    final Payload payloadInfo;

    public EndpointPayloadOp(ConnectionPayload endpoint, Payload payloadInfo)
    {
        this.endpoint = endpoint;
        this.payloadInfo = payloadInfo;
    }

    @Override
    public final void apply(Object obj)
    {
        ((BaseEndpointListener)obj).onPayloadReceived(endpoint, payloadInfo);
    }
}
