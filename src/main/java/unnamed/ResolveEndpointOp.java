/*
 * Works out which endpoint a ResolveRequest refers to and passes it to
 * ConnectionCallback2.handleError. EndpointManager.onResolve posts this without choosing an
 * endpoint itself.
 */
package unnamed;

final class ResolveEndpointOp extends NearbyOp
{
    final ResolveRequest endpointRequest;

    public ResolveEndpointOp(ResolveRequest endpointRequest)
    {
        this.endpointRequest = endpointRequest;
    }

    @Override
    public final void apply(Object obj)
    {
        ConnectionCallback2 callback = (ConnectionCallback2)obj;
        int endpointType = endpointRequest.endpointType;
        ConnectionPayload endpoint;
        // Same rule as in EndpointManager: type 1 picks endpoint and type 3 picks
        // alternateEndpoint. Type 0 throws IllegalArgumentException, and any other type sends null
        // into checkNotNull.
        if(endpointType == 1)
        {
            endpoint = endpointRequest.endpoint;
            D2dFlowResult.checkNotNull(endpoint);
        } else
        if(endpointType == 3)
        {
            endpoint = endpointRequest.alternateEndpoint;
            D2dFlowResult.checkNotNull(endpoint);
        } else
        {
            if(endpointType == 0)
            {
                throw new IllegalArgumentException("Unknown endpoint type");
            }
            endpoint = null;
        }
        D2dFlowResult.checkNotNull(endpoint);
        callback.handleError(endpoint);
    }
}
