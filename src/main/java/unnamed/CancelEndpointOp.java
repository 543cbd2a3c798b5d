/*
 * Reports a tracked endpoint to ConnectionCallback2.onDisconnect;
 * EndpointManager.disconnectAllEndpoints posts one of these per endpoint it held.
 */
package unnamed;

final class CancelEndpointOp extends NearbyOp
{
    final ConnectionPayload endpoint;

    public CancelEndpointOp(ConnectionPayload endpoint)
    {
        this.endpoint = endpoint;
    }

    @Override
    public final void apply(Object obj)
    {
        ((ConnectionCallback2)obj).onDisconnect(endpoint);
    }
}
