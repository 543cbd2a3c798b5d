/*
 * Forwards a bandwidth change to RequestCallbacks.onBandwidthChanged. The endpoint comes from
 * ClientBuilder.getEndpointInfo, and five request fields are packed into a BandwidthInfo in this
 * order: min bandwidth, max bandwidth, medium, upload kbps, download kbps.
 */
package unnamed;

final class ConnectionInfoOp extends NearbyOp
{
    final EndpointInfoRequest connectionEvent;

    public ConnectionInfoOp(EndpointInfoRequest connectionEvent)
    {
        this.connectionEvent = connectionEvent;
    }

    @Override
    public final void apply(Object obj)
    {
        EndpointInfoRequest connectionEvent = this.connectionEvent;
        ((RequestCallbacks)obj).onBandwidthChanged(ClientBuilder.getEndpointInfo(connectionEvent),
                new BandwidthInfo(connectionEvent.minBandwidth, connectionEvent.maxBandwidth,
                connectionEvent.medium, connectionEvent.uploadKbps, connectionEvent.downloadKbps));
    }
}
