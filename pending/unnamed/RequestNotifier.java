/*
 * Forwards a stored request to a RequestCallbacks object. execute casts its argument to
 * RequestCallbacks and calls onRequest. It passes the endpoint that ClientBuilder.endpointOf
 * derives from the request, plus a new CustomD2DProtos built with 0.
 */
package unnamed;

final class RequestNotifier extends NearbyOp {

    final RequestParams requestParams;

    public RequestNotifier(RequestParams requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public final void execute(Object projectionCallbacks) {
        // The cast throws ClassCastException if the argument is not a RequestCallbacks.
        RequestCallbacks requestCallbacks = (RequestCallbacks) projectionCallbacks;
        RequestParams requestParams = this.requestParams;

        Endpoint endpoint = ClientBuilder.endpointOf(requestParams);
        int requestId = requestParams.requestId;
        String serviceId = requestParams.serviceId;
        String serviceName = requestParams.serviceName;

        requestCallbacks.onRequest(endpoint, new CustomD2DProtos(0));
    }
}
