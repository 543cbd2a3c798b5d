/*
 * Reports a connection result to RequestCallbacks. The endpoint comes from
 * ClientBuilder.getRequestEndpoint, and the status, already decided by the caller, is wrapped in a
 * MetricsEventWriter.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class StatusReportOp extends NearbyOp
{
    final EndpointRequest request;
    final Status status;

    public StatusReportOp(EndpointRequest request, Status status)
    {
        this.request = request;
        this.status = status;
    }

    @Override
    public final void apply(Object obj)
    {
        ((RequestCallbacks)obj).onConnectionResult(ClientBuilder.getRequestEndpoint(request), new MetricsEventWriter((Object) status, (short[]) null));
    }
}
