/*
 * Tells RequestCallbacks that an endpoint disconnected, always with reason 0; clearAllEndpoints
 * posts it for connected endpoints.
 */
package unnamed;

final class EndpointRemovedOp extends NearbyOp
{
    final ConnectionPayload endpoint;

    public EndpointRemovedOp(ConnectionPayload endpoint)
    {
        this.endpoint = endpoint;
    }

    @Override
    public final void apply(Object obj)
    {
        ((RequestCallbacks)obj).onDisconnected(endpoint, 0);
    }
}
