// Stand-in for the other phone of a migration to another OS (the target device) at the far end of a Nearby
// connection, on this machine. It advertises under its endpoint id (the QR session's id) with the OS-migration
// service, and the stand-in Nearby client (jte) finds it, connects to it and hands it the app's payloads. It speaks
// the app's own frames: once connected it sends its device info (its model, and as capabilities the data classes of
// the resource types it takes); once the source reports that it is migrating (source state 4) it asks for each of
// its resource types and, while a response is not the last, for the next page. It keeps every payload it takes.
package unnamed;

import android.net.Uri;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

public final class NearbyTargetPeer implements NearbyPeer {
    private static final List<NearbyTargetPeer> ADVERTISING = new CopyOnWriteArrayList<>();
    /** The one-byte id of the OS-migration service (a service entry of type 6). */
    private static final byte OS_MIGRATION_SERVICE = 2;
    /** The most items the target asks for in one page. */
    private static final int PAGE_SIZE = 50;
    /** SourceToTargetFlowControl's STATE_CHANGE case, and the source state that starts the transfer. */
    private static final int STATE_CHANGE = 1;
    private static final int SOURCE_MIGRATING = 4;

    public final DctDevice device;
    private final String model;
    private final List<ResourceType> wanted;
    /** Every payload taken from the app, in order. */
    public final List<Payload> received = new CopyOnWriteArrayList<>();
    /** The resource type of each request sent and not yet answered with its last page, by request id. */
    private final Map<Long, ResourceType> openRequests = new ConcurrentHashMap<>();
    /** The items of each resource type received so far. */
    private final Map<ResourceType, List<byte[]>> items = new ConcurrentHashMap<>();
    private volatile jte client;
    private volatile BaseEndpointListener source;
    private volatile boolean requested;
    public volatile int disconnectReason = -1;

    private NearbyTargetPeer(String endpointId, String model, List<ResourceType> wanted) {
        this.device = new DctDevice(endpointId,
                Collections.singletonList(new ElementEntry(6, 1, new byte[] {OS_MIGRATION_SERVICE})), null, null);
        this.model = model;
        this.wanted = wanted;
    }

    /** Starts advertising a target of model that takes the wanted resource types. */
    public static NearbyTargetPeer advertise(String endpointId, String model, ResourceType... wanted) {
        NearbyTargetPeer peer = new NearbyTargetPeer(endpointId, model, List.of(wanted));
        ADVERTISING.add(peer);
        return peer;
    }

    public void stopAdvertising() {
        ADVERTISING.remove(this);
    }

    static List<NearbyTargetPeer> advertising() {
        return new ArrayList<>(ADVERTISING);
    }

    static NearbyTargetPeer find(String endpointId) {
        for (NearbyTargetPeer peer : ADVERTISING) {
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

    public boolean isConnected() {
        return client != null;
    }

    /** The items of type taken so far (each the bytes of one of the app's messages). */
    public List<byte[]> itemsOf(ResourceType type) {
        return items.getOrDefault(type, Collections.emptyList());
    }

    /** The connection is up: the target sends its device info. */
    @Override
    public void onConnected(jte client, BaseEndpointListener source) {
        this.client = client;
        this.source = source;
        ProtoBuilder snapshot = SnapshotRecord.DEFAULT_INSTANCE.newBuilder();
        snapshot.copyOnWrite();
        ((SnapshotRecord) snapshot.instance).model = model;
        ProtoBuilder preferences = Preferences.DEFAULT_INSTANCE.newBuilder();
        preferences.copyOnWrite();
        Preferences info = (Preferences) preferences.instance;
        info.settings = (SnapshotRecord) snapshot.build();
        List<Object> capabilities = new ArrayList<>();
        List<DataClassType> classes = new ArrayList<>();
        for (ResourceType type : wanted) {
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
        ProtoBuilder control = TargetToSourceFlowControl.DEFAULT_INSTANCE.newBuilder();
        control.copyOnWrite();
        ((TargetToSourceFlowControl) control.instance).kind = 2;
        ((TargetToSourceFlowControl) control.instance).payload = preferences.build();
        send(DctPayload.forBytes(Uri.parse("/communications"), "application/vnd.os-migration.flow-control+protobuf",
                control.build().toByteArray()));
    }

    @Override
    public void onDisconnected(int reason) {
        disconnectReason = reason;
        client = null;
    }

    /** A payload from the app: kept, and answered as the target answers it. */
    @Override
    public void take(Payload payload) {
        received.add(payload);
        if (payload instanceof DctPayload) {
            DctResponse response = ((DctPayload) payload).response;
            ResourceType type = response == null ? null : openRequests.remove(response.offset);
            if (type == null) {
                return;
            }
            List<byte[]> taken = items.computeIfAbsent(type, t -> new CopyOnWriteArrayList<>());
            for (Object item : response.items) {
                if (item instanceof byte[]) {
                    taken.add((byte[]) item);
                }
            }
            if (!response.finished) {
                request(type, taken.size());
            }
            return;
        }
        if (payload.bytes == null) {
            return;
        }
        SourceToTargetFlowControl control;
        try {
            control = GeneratedMessageLite.parseFrom(SourceToTargetFlowControl.DEFAULT_INSTANCE, payload.bytes);
        } catch (RuntimeException notControl) {
            return;
        }
        if (control.flowControlCase == STATE_CHANGE && control.flowControl instanceof StateChangeMessage
                && ((StateChangeMessage) control.flowControl).state == SOURCE_MIGRATING && !requested) {
            requested = true;
            for (ResourceType type : wanted) {
                request(type, 0);
            }
        }
    }

    /** Asks the source for type's items from offset on. */
    private void request(ResourceType type, int offset) {
        for (Object entry : ResourceTypeInfoKt.typeByBaseUri.entrySet()) {
            Map.Entry<?, ?> pair = (Map.Entry<?, ?>) entry;
            if (pair.getValue() == type) {
                DctPayload payload = DctPayload.forUri(Uri.parse(pair.getKey() + "?offset=" + offset + "&batch=" + PAGE_SIZE));
                openRequests.put(payload.request.offset, type);
                send(payload);
                return;
            }
        }
    }

    private void send(Payload payload) {
        jte link = client;
        if (link != null) {
            link.deliver(this, source, payload);
        }
    }
}
