// Stand-in for the Play services Nearby Connections v3 client (the code's name for the interface
// that the connections client implements): calls made through it are the Play services client's.
package unnamed;

import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

/** Connects to, talks with and leaves a nearby device found by discovery or advertising. */
public interface NearbyConnectionClient {
    /** Asks the device for a connection; the task gives whether the request went out. */
    Task connect(byte[] endpointInfo, ConnectionPayload device, RequestCallbacks lifecycleCallback,
            ConnectionRequestOptions options);

    /** Accepts a connection the device initiated; payloads from it go to payloadCallback. */
    Task acceptConnection(DctDevice device, BaseEndpointListener payloadCallback);

    ConnectionFuture sendPayload(DctDevice device, Payload payload);

    /** Leaves the device, telling it why with reason. */
    Task disconnect(DctDevice device, int reason);

    ConnectionFuture updateAdvertisingOptions(byte[] endpointInfo, V3AdvertisingOptions options, Class deviceType);

    void stopDiscovery();

    /** Drops the discovery-side connection state once the peer is gone. */
    void onDiscoveryDisconnected();

    /** Drops the advertising-side connection state once the peer is gone. */
    void onAdvertisingDisconnected();

    /** Stops advertising, discovery and every connection. */
    void stop();
}
