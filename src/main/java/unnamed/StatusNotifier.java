/*
 * Delivers a stored Status to a ConnectionCallbacks2. apply resolves the endpoint from the
 * EndpointRequest through ClientBuilder.getRequestEndpoint and passes the Status, wrapped in a
 * MetricsEventWriter, to onResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class StatusNotifier extends NearbyOp {

    final EndpointRequest endpointRequest;
    final Status status;

    public StatusNotifier(EndpointRequest endpointRequest, Status status) {
        this.endpointRequest = endpointRequest;
        this.status = status;
    }

    @Override
    public final void apply(Object callbacks) {
        EndpointRequest endpointRequest = this.endpointRequest;
        ((ConnectionCallbacks2) callbacks)
                .onResult(ClientBuilder.getRequestEndpoint(endpointRequest), new MetricsEventWriter((Object) status, (short[]) null));
    }
}
