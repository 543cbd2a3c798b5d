/*
 * Reports a connection result for an endpoint using StatusCodes.fromCode(13) wrapped in a
 * MetricsEventWriter, rather than a status received with an event.
 */
package unnamed;

final class EndpointLostOp extends NearbyOp
{
    final ConnectionPayload endpoint;

    public EndpointLostOp(ConnectionPayload endpoint)
    {
        this.endpoint = endpoint;
    }

    @Override
    public final void apply(Object obj)
    {
        ((RequestCallbacks)obj).onConnectionResult(endpoint, new MetricsEventWriter((Object) StatusCodes.fromCode(13), (short[]) null));
    }
}
