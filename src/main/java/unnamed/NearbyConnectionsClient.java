/*
 * Client-side entry point for Nearby Connections calls. Each request method packs a function
 * object and a method key into a builder, submits it with doCall(1, …) and returns the resulting
 * future. The stop and remove methods first drop the matching listeners from connectionsHelper and
 * only then send their stop request, if they send one. The API spec pairs the name
 * "Nearby.CONNECTIONS_API" with ConnectionsClientFactory, which creates the underlying client.
 */
package unnamed;

import android.content.Context;

public final class NearbyConnectionsClient extends ApiClientBase implements HasApiKey {
    private static final ClientBuilder legacyFactory = new ClientBuilder(0);
    private static final ClientBuilder clientFactory = new ConnectionsClientFactory();
    private static final ProfileSyncController apiSpec = new ProfileSyncController(
            "Nearby.CONNECTIONS_API", clientFactory);

    /**
     * The listener registry that removeEndpoint, stopAdvertising, stopAllEndpoints and accepted
     * connections use.
     */
    public ConnectionListenerRegistry connectionsHelper = new ConnectionListenerRegistry();

    public NearbyConnectionsClient(Context context) {
        // All instances share the static apiSpec and the default settings.
        super(context, null, apiSpec, null, GlobalSettings.DEFAULT);
    }

    public final ConnectionFuture startRequest(String nodeId, DataStore conlCb) {
        // The callback is wrapped in a holder tagged with DataStore's class name before the
        // request is built around it.
        LooperListenerHolder holder = makeListenerHolder(conlCb, DataStore.class.getName());
        TaskRequestBuilder builder = new TaskRequestBuilder();
        // ServiceRequest kind 7 carries the node id and the holder; sendPayload uses the same
        // class with kind 8.
        builder.function = new ServiceRequest(nodeId, holder, 7);
        builder.methodKey = 1227;
        return super.doCall(1, builder.build());
    }

    public final ConnectionFuture disconnect(String endpointId) {
        // The endpoint id is wrapped in a DataStore so that StringOperation kind 19 can carry it
        // under method key 1422.
        DataStore item = new DataStore((Object) endpointId, (char[]) null);
        TaskRequestBuilder builder = new TaskRequestBuilder();
        builder.methodKey = 1422;
        builder.function = new StringOperation(item, 19);
        return super.doCall(1, builder.build());
    }

    /** Rejects the connection that endpointId asked for. No Nearby service runs here, so the call fails. */
    public final Task rejectConnection(String endpointId) {
        TaskApiCallBuilder builder = new TaskApiCallBuilder();
        builder.a = (client, completion) -> StartDiscoveryCall.fail(completion);
        return super.i(1, builder.a());
    }

    public final ConnectionFuture sendPayload(String endpointId, Payload payload) {
        TaskRequestBuilder builder = new TaskRequestBuilder();
        builder.function = new ServiceRequest(endpointId, payload, 8);
        builder.methodKey = 1228;
        return super.doCall(1, builder.build());
    }

    public final void removeEndpoint(String endpointId) {
        ConnectionListenerRegistry helper = this.connectionsHelper;
        // Called by ConnectionsCallbackWrapper when an endpoint is lost or its connection result
        // fails; it unregisters the entry whose key keyFor derives from the id.
        helper.unregister(this, helper.keyFor(endpointId));
    }

    public final void stopAdvertising() {
        ConnectionListenerRegistry helper = this.connectionsHelper;
        // Listeners under "advertising" are dropped before the stop request is sent; the returned
        // future is discarded, so its result is not observed here.
        helper.unregisterAll(this, "advertising");
        TaskRequestBuilder builder = new TaskRequestBuilder();
        builder.methodKey = 1416;
        builder.function = new TaskFunction2(7);
        super.doCall(1, builder.build());
    }

    public final void stopAllEndpoints() {
        // Advertising is stopped and the discovery listeners dropped before discovery and then all
        // endpoints are stopped.
        stopAdvertising();
        ConnectionListenerRegistry helper = this.connectionsHelper;
        helper.unregisterAll(this, "discovery");
        TaskRequestBuilder builder = new TaskRequestBuilder();
        builder.methodKey = 1420;
        builder.function = new TaskFunction2(6);
        // Failures of the first call go to TaskFailureListener; completion of the second call goes
        // to ClientTaskListener (ConnectionFutureCallback kind 5).
        super.doCall(1, builder.build())
                .addFailureListener(new TaskFailureListener(1));
        TaskRequestBuilder builder2 = new TaskRequestBuilder();
        builder2.methodKey = 1426;
        builder2.function = new TaskFunction2(2);
        super.doCall(1, builder2.build())
                .addCompletionListener(new ConnectionFutureCallback(this, 5));
    }
}
