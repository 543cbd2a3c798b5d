/*
 * Hands endpoint parameters to RequestCallbacks.onEndpointParams. The endpoint is resolved with
 * ClientBuilder.getDevice, and a new CustomD2DProtos(0) is always passed as the second argument.
 */
package unnamed;

final class EndpointInfoOp extends NearbyOp
{
    final RequestParams endpointInfo;

    public EndpointInfoOp(RequestParams endpointInfo)
    {
        this.endpointInfo = endpointInfo;
    }

    @Override
    public final void apply(Object obj)
    {
        RequestCallbacks callbacks = (RequestCallbacks)obj;
        ConnectionPayload endpoint = ClientBuilder.getDevice(endpointInfo);
        int flags = endpointInfo.requestId;
        String endpointId = endpointInfo.serviceId;
        String metadata = endpointInfo.serviceName;
        callbacks.onEndpointParams(endpoint, new CustomD2DProtos(0));
    }
}
