package unnamed;

import android.content.Context;

/**
 * Client for the connections API. Each call runs as a task with its own method key.
 */
public final class NearbyConnectionsClient extends jar implements jav {
    private static final isq legacyFactory = new isq(0);
    private static final isq clientFactory = new ConnectionsClientFactory();
    private static final lea apiSpec = new lea(
            "Nearby.CONNECTIONS_API", clientFactory);

    /**
     * The listener registry that removeEndpoint, stopAdvertising, startDiscovery and accepted
     * connections use.
     */
    public ConnectionListenerRegistry connectionsHelper = new ConnectionListenerRegistry();

    public NearbyConnectionsClient(Context context) {
        super(context, null, apiSpec, null, jaq.a);
    }

    public final ConnectionFuture startRequest(String nodeId, DataStore conlCb) {
        // The callback is wrapped in a holder tagged with the DataStore class name before the
        // request is queued.
        LooperListenerHolder holder = makeListenerHolder(conlCb, DataStore.class.getName());
        jdc builder = new jdc();
        builder.a = new ServiceRequest(nodeId, holder, 7);
        builder.c = 1227;
        return super.i(1, builder.a());
    }

    public final ConnectionFuture disconnect(String endpointId) {
        DataStore item = new DataStore((Object) endpointId, (char[]) null);
        jdc builder = new jdc();
        builder.c = 1422;
        builder.a = new StringOperation(item, 19);
        return super.i(1, builder.a());
    }

    /** Rejects the connection that endpointId asked for. No Nearby service runs here, so the call fails. */
    public final khh rejectConnection(String endpointId) {
        jdc builder = new jdc();
        builder.a = (client, completion) -> jsw.fail(completion);
        return super.i(1, builder.a());
    }

    public final khh sendPayload(String endpointId, Payload payload) {
        jdc builder = new jdc();
        builder.a = new ServiceRequest(endpointId, payload, 8);
        builder.c = 1228;
        return super.i(1, builder.a());
    }

    public final void removeEndpoint(String endpointId) {
        ConnectionListenerRegistry helper = this.connectionsHelper;
        helper.unregister(this, helper.keyFor(endpointId));
    }

    /**
     * Advertising listeners are dropped before the stop call. The returned task is not kept, so a
     * failure of the stop call goes unreported.
     */
    public final void stopAdvertising() {
        ConnectionListenerRegistry helper = this.connectionsHelper;
        helper.unregisterAll(this, "advertising");
        jdc builder = new jdc();
        builder.c = 1416;
        builder.a = new iwj(7);
        super.i(1, builder.a());
    }

    public final void startDiscovery() {
        // Advertising is stopped and the old discovery listeners dropped before either discovery
        // call is made.
        stopAdvertising();
        ConnectionListenerRegistry helper = this.connectionsHelper;
        helper.unregisterAll(this, "discovery");
        jdc builder = new jdc();
        builder.c = 1420;
        builder.a = new iwj(6);
        // Failures of the first call go to TaskFailureListener (jsx); completion of the second call goes
        // to ClientTaskListener (ConnectionFutureCallback kind 5).
        super.i(1, builder.a())
                .addFailureListener(new jsx(1));
        jdc builder2 = new jdc();
        builder2.c = 1426;
        builder2.a = new iwj(2);
        super.i(1, builder2.a())
                .addCompletionListener(new ConnectionFutureCallback(this, 5));
    }
}
