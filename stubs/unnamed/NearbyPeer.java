// Stand-in for the other phone at the far end of a Nearby connection on this machine (NearbyTargetPeer, the target of
// an export; NearbySourcePeer, the source of an import): what the Nearby client stand-in (jte) hands a connection and
// the app's payloads to.
package unnamed;

import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

interface NearbyPeer {
    /** The peer as the app's side of the connection sees it. */
    DctDevice device();

    /** The connection is up; the peer's payloads go to payloadCallback through client. */
    void onConnected(jte client, BaseEndpointListener payloadCallback);

    /** A payload from the app. */
    void take(Payload payload);

    void onDisconnected(int reason);

    boolean isConnectedTo(jte client);
}
