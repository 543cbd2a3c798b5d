// Stand-in for the Play services Nearby Connections v3 (device) client, under the code's obfuscated name.
// Nearby is not part of this host: the client reaches the other phones that advertise on this machine
// (NearbyTargetPeer), and keeps the advertisings it starts, to which the old phone's stand-in (NearbySourcePeer) connects. Discovery reports each advertising peer; a connection to one is initiated, accepted,
// established and upgraded to Wi-Fi as Nearby reports it; payloads go to the peer, and the peer's payloads
// come back to the payload callback, which also hears that each payload sent went through. Callbacks run on the main thread, as Nearby's listeners do.
// A call to a device that no peer answers for fails with an ApiException.
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

public final class jte extends GoogleApi implements NearbyConnectionClient {
    private static final Api API = new Api("Nearby.CONNECTIONS_API", new TasksClientBuilder(0));
    /** BandwidthInfo's medium WIFI_LAN, and its upgrade status SUCCESS. */
    private static final int MEDIUM_WIFI_LAN = 5;
    private static final int UPGRADE_SUCCESS = 1;

    /** The listeners this client registered, by tag. */
    public final ConnectionListenerRegistry a = new ConnectionListenerRegistry();

    private final Handler main = new Handler(Looper.getMainLooper());
    /** The lifecycle callback of the connection asked for last (the one the peer's events go to). */
    private volatile RequestCallbacks lifecycle;
    /** The payload callback of the connection accepted last (it hears of the transfers of the payloads sent). */
    private volatile BaseEndpointListener payloads;

    public jte(Context context) {
        super(context, null, API, null, GoogleApiSettings.a);
    }

    private static ConnectionFuture endpointUnknown(ConnectionPayload device) {
        return TasksClientBuilder.v(new ApiException(new Status(8011, "No endpoint " + (device == null ? null : device.getId()), null, null)));
    }

    /** The advertisings that clients on this machine started and have not stopped (the new phone's import). */
    private static final List<jsy> ADVERTISING = new CopyOnWriteArrayList<>();

    /** The advertisings in progress, oldest first. */
    public static List<jsy> advertising() {
        return Collections.unmodifiableList(new ArrayList<>(ADVERTISING));
    }

    /** Keeps an advertising (the register step of startAdvertising: this client, its endpoint info, options and callback). */
    void startAdvertising(jsy advertising) {
        ADVERTISING.add(advertising);
    }

    private void stopAdvertising() {
        ADVERTISING.removeIf(advertising -> advertising.a == this);
    }

    /** Reports each peer advertising now to the discovery callback (the register step of startDiscovery). */
    void startDiscovery(ConnectionCallback2 callback) {
        for (NearbyTargetPeer peer : NearbyTargetPeer.advertising()) {
            main.post(() -> callback.onConnect(peer.device));
        }
    }

    /** The peer of this machine that answers for endpointId: a target that advertises, or a source that connects. */
    private static NearbyPeer find(String endpointId) {
        NearbyPeer target = NearbyTargetPeer.find(endpointId);
        return target != null ? target : NearbySourcePeer.find(endpointId);
    }

    /** A source peer asks this (advertising) client for a connection: the advertising's callback hears of it. */
    void incoming(NearbySourcePeer peer, RequestCallbacks lifecycleCallback) {
        lifecycle = lifecycleCallback;
        main.post(() -> lifecycleCallback.onConnectionInitiated(peer.device, new MetricsEventWriter((Object) "incoming")));
    }

    @Override
    public Task connect(byte[] endpointInfo, ConnectionPayload device, RequestCallbacks lifecycleCallback,
            ConnectionRequestOptions options) {
        NearbyTargetPeer peer = NearbyTargetPeer.find(device.getId());
        if (peer == null) {
            return endpointUnknown(device);
        }
        lifecycle = lifecycleCallback;
        main.post(() -> lifecycleCallback.onConnectionInitiated(device, new MetricsEventWriter((Object) "outgoing")));
        return TasksClientBuilder.w(Boolean.TRUE);
    }

    @Override
    public Task acceptConnection(DctDevice device, BaseEndpointListener payloadCallback) {
        NearbyPeer peer = find(device.getId());
        RequestCallbacks callback = lifecycle;
        if (peer == null || callback == null) {
            return endpointUnknown(device);
        }
        payloads = payloadCallback;
        main.post(() -> {
            callback.onConnectionResult(device, new MetricsEventWriter((Object) new Status(0, "SUCCESS", null, null)));
            callback.onBandwidthChanged(device, new BandwidthInfo(3, MEDIUM_WIFI_LAN, UPGRADE_SUCCESS, 0, 0));
            peer.onConnected(this, payloadCallback);
        });
        return TasksClientBuilder.w(null);
    }

    @Override
    public ConnectionFuture sendPayload(DctDevice device, Payload payload) {
        NearbyPeer peer = find(device.getId());
        if (peer == null || !peer.isConnectedTo(this)) {
            return endpointUnknown(device);
        }
        peer.take(payload);
        // The sender hears that its payload went through, after what the peer sent back for it.
        BaseEndpointListener payloadCallback = payloads;
        if (payloadCallback != null) {
            main.post(() -> payloadCallback.onPayloadTransferUpdate(peer.device(), succeeded(payload)));
        }
        return TasksClientBuilder.w(null);
    }

    /** Hands a payload of the peer to the payload callback, then tells it that the transfer succeeded. */
    void deliver(NearbyPeer peer, BaseEndpointListener payloadCallback, Payload payload) {
        main.post(() -> {
            payloadCallback.onPayloadReceived(peer.device(), payload);
            payloadCallback.onPayloadTransferUpdate(peer.device(), succeeded(payload));
        });
    }

    private static PayloadTransferUpdate succeeded(Payload payload) {
        PayloadTransferUpdate update = new PayloadTransferUpdate();
        update.payloadId = payload.id;
        update.status = 1;
        return update;
    }

    @Override
    public Task disconnect(DctDevice device, int reason) {
        NearbyPeer peer = find(device.getId());
        RequestCallbacks callback = lifecycle;
        if (peer == null || !peer.isConnectedTo(this)) {
            return endpointUnknown(device);
        }
        peer.onDisconnected(reason);
        if (callback != null) {
            main.post(() -> callback.onDisconnected(device, reason));
        }
        return TasksClientBuilder.w(null);
    }

    @Override
    public ConnectionFuture updateAdvertisingOptions(byte[] endpointInfo, V3AdvertisingOptions options, Class deviceType) {
        return TasksClientBuilder.w(null);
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
        stopAdvertising();
    }

    @Override
    public void stop() {
        a.unregisterAll(this, "advertising");
        stopAdvertising();
        a.unregisterAll(this, "discovery");
    }
}
