/*
 * Delivers a stored Status to a ClientCallbacks. apply passes the request's endpointId string and
 * the Status wrapped in a RestoreFlagsClient to onStatusResult, without any ClientBuilder lookup.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class StatusResultNotifier extends NearbyOp {

    final EndpointRequest endpointRequest;
    final Status status;

    public StatusResultNotifier(EndpointRequest endpointRequest, Status status) {
        this.endpointRequest = endpointRequest;
        this.status = status;
    }

    @Override
    public final void apply(Object callbacks) {
        ClientCallbacks clientCallbacks = (ClientCallbacks) callbacks;
        EndpointRequest endpointRequest = this.endpointRequest;

        clientCallbacks.onStatusResult(endpointRequest.endpointId, new RestoreFlagsClient(status));
    }
}
