/*
 * Sits between the Nearby service and a caller's ClientCallbacks, forwarding every event to
 * delegate and, for three of them, first updating the listener registrations held by client. A
 * lost endpoint, or a connection result whose Status check fails, drops that endpoint's
 * registration through removeEndpoint. An accepted connection registers a new listener holder for
 * the endpoint. The client bookkeeping always runs before the delegate sees the event.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ConnectionsCallbackWrapper extends ClientCallbacks {
    final NearbyConnectionsClient client;
    private final ClientCallbacks delegate;

    public ConnectionsCallbackWrapper(NearbyConnectionsClient client, ClientCallbacks delegate) {
        this.client = client;
        this.delegate = delegate;
    }

    @Override
    public final void onEndpointFound(String endpointId, BandwidthInfo info) {
        this.delegate.onEndpointFound(endpointId, info);
    }

    @Override
    public final void onEndpointLost(String endpointId) {
        // Runs first, so the endpoint's registration is gone before the delegate reacts to the
        // loss.
        this.client.removeEndpoint(endpointId);
        this.delegate.onEndpointLost(endpointId);
    }

    @Override
    public final void onReady() {
        this.delegate.onReady();
    }

    @Override
    public final PendingResult3 getTransport(String endpointId) {
        return this.delegate.getTransport(endpointId);
    }

    @Override
    public final void setTransport(String endpointId, String endpointDisplayName, PendingResult3 result) {
        this.delegate.setTransport(endpointId, endpointDisplayName, result);
    }

    @Override
    public final void onConnectionAccepted(String str, EndpointPayload connectionResponseInfo) {
        // Only accepted responses get a registration; rejected ones go straight to the delegate.
        if (connectionResponseInfo.accepted) {
            NearbyConnectionsClient client2 = this.client;
            ConnectionListenerRegistry helper = client2.connectionsHelper;
            LooperListenerHolder holder = helper.createListenerHolder(client2, str);
            ConnectionListenerRegistry helper2 = client2.connectionsHelper;
            RegistrationBuilder builder = new RegistrationBuilder();
            builder.listenerHolder = holder;
            builder.registerFunction = new TaskFunction2(3);
            builder.unregisterFunction = new TaskFunction2(4);
            builder.methodKey = 1268;
            // The builder ties the holder to register and unregister functions (TaskFunction2
            // kinds 3 and 4) under method key 1268, and the registry registers it for client2.
            helper2.register(client2, builder.build());
        }
        this.delegate.onConnectionAccepted(str, connectionResponseInfo);
    }

    @Override
    public final void onConnectionResult(String str, RestoreFlagsClient connectionResolution) {
        // When d() on the wrapped Status is false the endpoint is removed; otherwise its
        // registration stays.
        if (!((Status) connectionResolution.delegate).d()) {
            this.client.removeEndpoint(str);
        }
        this.delegate.onConnectionResult(str, connectionResolution);
    }
}
