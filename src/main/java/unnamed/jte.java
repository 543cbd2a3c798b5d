// Stand-in for the Play services Nearby Connections v3 (device) client, under the code's obfuscated name.
// Nearby is not part of this host, so each call's task fails with an ApiException (service missing).
package unnamed;

import android.content.Context;
import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

public final class jte extends jar implements NearbyConnectionClient {
    private static final lea API = new lea("Nearby.CONNECTIONS_API", new isq(0));

    /** The listeners this client registered, by tag. */
    public final ConnectionListenerRegistry a = new ConnectionListenerRegistry();

    public jte(Context context) {
        super(context, null, API, null, jaq.a);
    }

    /** Runs one call; its task fails, since no Nearby service is here. */
    private khh call() {
        jdc builder = new jdc();
        builder.a = (client, completion) -> jsw.fail(completion);
        return i(1, builder.a());
    }

    @Override
    public khh connect(byte[] endpointInfo, ConnectionPayload device, RequestCallbacks lifecycleCallback,
            ConnectionRequestOptions options) {
        return call();
    }

    @Override
    public khh acceptConnection(DctDevice device, BaseEndpointListener payloadCallback) {
        return call();
    }

    @Override
    public khh sendPayload(DctDevice device, Payload payload) {
        return call();
    }

    @Override
    public khh disconnect(DctDevice device, int reason) {
        return call();
    }

    @Override
    public khh updateAdvertisingOptions(byte[] endpointInfo, jnj options, Class deviceType) {
        return call();
    }

    @Override
    public void stopDiscovery() {
        a.unregisterAll(this, "discovery");
    }

    @Override
    public void onDiscoveryDisconnected() {
        a.unregisterAll(this, "discovery");
    }

    @Override
    public void onAdvertisingDisconnected() {
        a.unregisterAll(this, "advertising");
    }

    @Override
    public void stop() {
        a.unregisterAll(this, "advertising");
        a.unregisterAll(this, "discovery");
    }
}
