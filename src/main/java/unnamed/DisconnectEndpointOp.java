/*
 * Passes an endpoint to ConnectionCallback2.onDisconnect; EndpointManager.onDisconnectEndpoint
 * posts it after dropping the endpoint from its tracked set.
 */
package unnamed;

final class DisconnectEndpointOp extends NearbyOp
{
    final ConnectionPayload endpoint;

    public DisconnectEndpointOp(ConnectionPayload endpoint)
    {
        this.endpoint = endpoint;
    }

    @Override
    public final void apply(Object obj)
    {
        ((ConnectionCallback2)obj).onDisconnect(endpoint);
    }
}
