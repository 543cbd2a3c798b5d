// Stand-in for the old phone of a migration from another OS (the source device) at the far end of a Nearby
// connection, on this machine. It connects to the advertising that the new phone's import started (jte.advertising())
// through the stand-in Nearby client (jte), and speaks the source's frames, as Nearby hands them to the app: once
// connected it sends its device info (its model, and as capabilities the data classes of the items it carries) and
// the state in which it is ready to send (3); it answers each of the app's resource requests with the item that it
// carries for that resource type (one bytes response, the last), and keeps every payload it takes.
package unnamed;

import android.net.Uri;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

public final class NearbySourcePeer implements NearbyPeer {
    private static final List<NearbySourcePeer> CONNECTING = new CopyOnWriteArrayList<>();
    /** SourceToTargetFlowControl's STATE_CHANGE and SOURCE_DEVICE_INFO cases, and the state of a source ready to send. */
    private static final int STATE_CHANGE = 1;
    private static final int SOURCE_DEVICE_INFO = 2;
    private static final int SOURCE_READY = 3;

    public final DctDevice device;
    private final String model;
    private final Map<ResourceType, byte[]> items;
    /** Every payload taken from the app, in order. */
    public final List<Payload> received = new CopyOnWriteArrayList<>();
    /** The resource types the app asked for, in order. */
    public final List<ResourceType> requested = new CopyOnWriteArrayList<>();
    private volatile jte client;
    private volatile BaseEndpointListener target;
    /** Set once the app accepted the connection and it is up (it stays set after a disconnection). */
    public volatile boolean accepted;
    public volatile int disconnectReason = -1;

    private NearbySourcePeer(String endpointId, String model, Map<ResourceType, byte[]> items) {
        this.device = new DctDevice(endpointId, Collections.emptyList(), null, null);
        this.model = model;
        this.items = new LinkedHashMap<>(items);
    }

    /** A source of model that carries items (the bytes of one message each) asks the newest advertising for a connection. */
    public static NearbySourcePeer connect(String endpointId, String model, Map<ResourceType, byte[]> items) {
        List<jsy> advertising = jte.advertising();
        if (advertising.isEmpty()) {
            throw new IllegalStateException("No phone advertises");
        }
        jsy newest = advertising.get(advertising.size() - 1);
        NearbySourcePeer peer = new NearbySourcePeer(endpointId, model, items);
        CONNECTING.add(peer);
        ((jte) newest.a).incoming(peer, (RequestCallbacks) newest.e);
        return peer;
    }

    public void leave() {
        CONNECTING.remove(this);
    }

    static NearbySourcePeer find(String endpointId) {
        for (NearbySourcePeer peer : CONNECTING) {
            if (peer.device.endpointId.equals(endpointId)) {
                return peer;
            }
        }
        return null;
    }

    @Override
    public DctDevice device() {
        return device;
    }

    @Override
    public boolean isConnectedTo(jte client) {
        return this.client == client;
    }

    /** The connection is up: the source sends its device info and that it is ready. */
    @Override
    public void onConnected(jte client, BaseEndpointListener target) {
        this.client = client;
        this.target = target;
        accepted = true;
        ProtoBuilder snapshot = SnapshotRecord.DEFAULT_INSTANCE.newBuilder();
        snapshot.copyOnWrite();
        ((SnapshotRecord) snapshot.instance).model = model;
        ProtoBuilder config = Config.DEFAULT_INSTANCE.newBuilder();
        config.copyOnWrite();
        Config info = (Config) config.instance;
        info.config = (SnapshotRecord) snapshot.build();
        List<Object> capabilities = new ArrayList<>();
        List<DataClassType> classes = new ArrayList<>();
        for (ResourceType type : items.keySet()) {
            DataClassType dataClass = ResourceTypeInfoKt.getInfo(type);
            if (dataClass != null && !classes.contains(dataClass)) {
                classes.add(dataClass);
                ProtoBuilder capability = SettingsRecord2.DEFAULT_INSTANCE.newBuilder();
                capability.copyOnWrite();
                ((SettingsRecord2) capability.instance).width_ = dataClass.getNumber();
                ((SettingsRecord2) capability.instance).height_ = 1;
                capabilities.add(capability.build());
            }
        }
        info.extraData = GeneratedMessageLite.mutableCopy(info.extraData);
        info.extraData.addAll(capabilities);
        sendControl(SOURCE_DEVICE_INFO, config.build());
        ProtoBuilder state = StateChangeMessage.DEFAULT_INSTANCE.newBuilder();
        state.copyOnWrite();
        ((StateChangeMessage) state.instance).state = SOURCE_READY;
        sendControl(STATE_CHANGE, state.build());
    }

    @Override
    public void onDisconnected(int reason) {
        disconnectReason = reason;
        client = null;
    }

    /** A payload from the app: kept, and a resource request answered with the item of its type. */
    @Override
    public void take(Payload payload) {
        received.add(payload);
        DctRequest request = payload instanceof DctPayload ? ((DctPayload) payload).request : null;
        if (request == null || request.uri == null || request.body != null) {
            return;
        }
        Object type = ResourceTypeInfoKt.typeByBaseUri.get(request.uri.buildUpon().clearQuery().build().toString());
        if (type instanceof ResourceType && items.containsKey(type)) {
            requested.add((ResourceType) type);
            send(DctPayload.d(request.offset, List.of(items.get(type)), ResourceTypeInfoKt.contentType((ResourceType) type),
                    true, ResourceTypeInfoKt.isMultipart((ResourceType) type)));
        }
    }

    /** A flow-control message, as Nearby hands a source's bytes message to the target: a one-way DCT message. */
    private void sendControl(int flowControlCase, Object message) {
        ProtoBuilder control = SourceToTargetFlowControl.DEFAULT_INSTANCE.newBuilder();
        control.copyOnWrite();
        ((SourceToTargetFlowControl) control.instance).flowControlCase = flowControlCase;
        ((SourceToTargetFlowControl) control.instance).flowControl = message;
        byte[] bytes = control.build().toByteArray();
        send(new DctPayload(4, UUID.randomUUID().getLeastSignificantBits(), null, null, new DctBytes("/communications", bytes)));
    }

    private void send(Payload payload) {
        jte link = client;
        if (link != null) {
            link.deliver(this, target, payload);
        }
    }
}
