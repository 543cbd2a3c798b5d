/*
 * EndpointManagerBase in which every method, shutdown included, executes throw null and so throws
 * NullPointerException. It tracks no endpoints and posts no operations.
 */
package unnamed;

final class NoopEndpointManager extends EndpointManagerBase
{
    @Override
    public final synchronized void onResolve(ResolveRequest resolveRequest)
    {
        throw null;
    }

    @Override
    public final synchronized void onBluetoothEndpoint(BluetoothEndpointInfo bluetoothEvent)
    {
        throw null;
    }

    @Override
    public final synchronized void onDisconnectEndpoint(DisconnectEndpointRequest disconnectRequest)
    {
        throw null;
    }

    final synchronized void disconnectAllEndpoints()
    {
        throw null;
    }

    @Override
    public final void shutdown()
    {
        throw null;
    }
}
