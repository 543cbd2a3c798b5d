/*
 * Receives payload and transfer-progress callbacks from the service, tracks each transfer still in
 * progress, and re-posts each event to the app's listener through dispatcher. apiVersion picks
 * between two schemes. With 0, the code resolves a ConnectionPayload endpoint from the event and
 * keys transfers with EndpointPayloadKey; with any other value it keys them with EndpointKey built
 * from the plain endpoint id. A received payload opens an entry, a status-3 update refreshes it,
 * and any other status removes it and tells transferListener. clearAllEndpoints replays every open
 * entry to the listener and then empties the map.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.Set;

public final class PayloadCallbackWrapper extends PayloadListenerStub implements EndpointClearer {
    /**
     * Fixed at construction; it decides the key type in inProgressPayloads, and clearAllEndpoints
     * relies on that when it casts each key.
     */
    private final int apiVersion;
    /**
     * Latest PayloadTransferUpdate per payload, read and written only under this object's lock.
     */
    private final Map inProgressPayloads = new MapContainer();
    private final Context context;
    private final LooperListenerHolder dispatcher;
    /**
     * May be null; both callbacks check it before calling onPayloadDone.
     */
    private final PayloadStreamer transferListener;

    public PayloadCallbackWrapper(Context context, LooperListenerHolder dispatcher, PayloadStreamer transferListener, int apiVersion, byte[] marker) {
        this.apiVersion = apiVersion;
        this.context = context;
        this.dispatcher = dispatcher;
        this.transferListener = transferListener;
    }

    @Override
    public final synchronized void onPayloadReceived(LabeledConfig labeledConfig) {
        EndpointPayloadKey key;
        ConnectionPayload endpoint;
        if (this.apiVersion == 0) {
            // A payload that cannot be converted is logged and dropped, so it gets no map entry
            // and no listener call.
            Payload payload = ClientBuilder.toPayload(this.context, labeledConfig.config);
            if (payload == null) {
                Log.w("NearbyConnectionsClient", String.format("Failed to convert incoming ParcelablePayload %d to Payload.", Long.valueOf(labeledConfig.config.id)));
                return;
            }
            LabeledConfig invocation = labeledConfig;
            // A level-0 event is copied as level 1 with an endpoint built from the label, so the
            // code below resolves it like an id endpoint; the incoming object is left unchanged.
            if (labeledConfig.level == 0) {
                LabeledConfig copy = new LabeledConfig();
                copy.label = labeledConfig.label;
                copy.config = labeledConfig.config;
                copy.enabled = labeledConfig.enabled;
                copy.level = 0;
                copy.options = labeledConfig.options;
                copy.extras = labeledConfig.extras;
                copy.device = labeledConfig.device;
                copy.level = 1;
                ConnectionPayloadBuilder builder = new ConnectionPayloadBuilder();
                builder.setId(labeledConfig.label);
                copy.extras = builder.build();
                invocation = copy;
            }
            // Levels 2, 1 and 3 take the endpoint from options, extras and device respectively.
            if (invocation.level == 2) {
                endpoint = invocation.options;
                D2dFlowResult.checkNotNull(endpoint);
            } else if (invocation.level == 1) {
                endpoint = invocation.extras;
                D2dFlowResult.checkNotNull(endpoint);
            } else if (invocation.level == 3) {
                endpoint = invocation.device;
                D2dFlowResult.checkNotNull(endpoint);
            } else {
                if (invocation.level == 0) {
                    throw new IllegalArgumentException("Unknown endpoint type");
                }
                endpoint = null;
            }
            D2dFlowResult.checkNotNull(endpoint);
            key = new EndpointPayloadKey(endpoint, invocation.config.id);
            PayloadTransferUpdate progress = new PayloadTransferUpdate();
            progress.payloadId = invocation.config.id;
            // The entry starts as a fresh update carrying only the payload id, and later progress
            // events replace it under an equal key.
            this.inProgressPayloads.put(key, progress);
            String.format("PayloadCallbackWrapperV2 inProgressPayloads add endpointId: %s, payloadId: %d.", endpoint == null ? "null" : endpoint.getId(), Long.valueOf(labeledConfig.config.id));
            this.dispatcher.notifyListener(new EndpointPayloadOp(endpoint, payload));
        } else {
            Payload payload2 = ClientBuilder.toPayload(this.context, labeledConfig.config);
            if (payload2 == null) {
                Log.w("NearbyConnectionsClient", String.format("Failed to convert incoming ParcelablePayload %d to Payload.", Long.valueOf(labeledConfig.config.id)));
                return;
            }
            PayloadTransferUpdate progress = new PayloadTransferUpdate();
            progress.payloadId = labeledConfig.config.id;
            // Keyed by the raw label and the payload id, matching the EndpointKey that
            // onPayloadTransferUpdate builds from endpointId.
            this.inProgressPayloads.put(new EndpointKey(labeledConfig.label, labeledConfig.config.id), progress);
            this.dispatcher.notifyListener(new PayloadReceivedOp(labeledConfig, payload2));
        }
    }

    @Override
    public final synchronized void onPayloadTransferUpdate(PayloadTransferEvent event) {
        ConnectionPayload endpoint;
        if (this.apiVersion != 0) {
            // Status 3: the transfer is still in progress
            if (event.update.status == 3) {
                this.inProgressPayloads.put(new EndpointKey(event.endpointId, event.update.payloadId), event.update);
            } else {
                this.inProgressPayloads.remove(new EndpointKey(event.endpointId, event.update.payloadId));
                if (this.transferListener != null) {
                    // Runs for every status other than 3, after the entry is removed.
                    this.transferListener.onPayloadDone(event.update.payloadId);
                }
            }
            // The listener gets every update, whether in progress or final.
            this.dispatcher.notifyListener(new PayloadProgressOp(event));
        } else {
            // Same level-0 rewrite as in onPayloadReceived, using endpointId to build the id
            // endpoint.
            if (event.endpointType == 0) {
                PayloadTransferEvent copy = new PayloadTransferEvent();
                copy.endpointId = event.endpointId;
                copy.update = event.update;
                copy.endpointType = 0;
                copy.remoteEndpoint = event.remoteEndpoint;
                copy.idEndpoint = event.idEndpoint;
                copy.deviceEndpoint = event.deviceEndpoint;
                copy.endpointType = 1;
                ConnectionPayloadBuilder builder = new ConnectionPayloadBuilder();
                builder.setId(event.endpointId);
                copy.idEndpoint = builder.build();
                event = copy;
            }
            if (event.endpointType == 2) {
                endpoint = event.remoteEndpoint;
                D2dFlowResult.checkNotNull(endpoint);
            } else if (event.endpointType == 1) {
                endpoint = event.idEndpoint;
                D2dFlowResult.checkNotNull(endpoint);
            } else if (event.endpointType == 3) {
                endpoint = event.deviceEndpoint;
                D2dFlowResult.checkNotNull(endpoint);
            } else {
                if (event.endpointType == 0) {
                    throw new IllegalArgumentException("Unknown endpoint type");
                }
                endpoint = null;
            }
            D2dFlowResult.checkNotNull(endpoint);
            if (event.update.status == 3) {
                // Keys compare by endpoint id, so this update replaces the entry that
                // onPayloadReceived put even when it arrives through a different ConnectionPayload
                // object with the same id.
                this.inProgressPayloads.put(new EndpointPayloadKey(endpoint, event.update.payloadId), event.update);
                String.format("PayloadCallbackWrapperV2 inProgressPayloads in progress, add endpointId: %s, payloadId: %d.", endpoint == null ? "null" : endpoint.getId(), Long.valueOf(event.update.payloadId));
            } else {
                this.inProgressPayloads.remove(new EndpointPayloadKey(endpoint, event.update.payloadId));
                String.format("PayloadCallbackWrapperV2 inProgressPayloads in progress, remove endpointId: %s, payloadId: %d.", endpoint == null ? "null" : endpoint.getId(), Long.valueOf(event.update.payloadId));
                if (this.transferListener != null) {
                    this.transferListener.onPayloadDone(event.update.payloadId);
                }
            }
            this.dispatcher.notifyListener(new PayloadStatusNotifier(endpoint, event));
        }
    }

    @Override // unnamed.EndpointClearer
    public final void clearAllEndpoints() {
        synchronized (this) {
            // Each open entry is posted as its endpoint id and its last update. The map is cleared
            // after every entry has been posted, all under the lock, so neither callback can add
            // an entry midway.
            if (this.apiVersion != 0) {
                Map map = this.inProgressPayloads;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String str = ((EndpointKey) entry.getKey()).endpointId;
                    PayloadTransferUpdate progress = (PayloadTransferUpdate) entry.getValue();
                    this.dispatcher.notifyListener(new PayloadCopyOp(str, progress));
                }
                map.clear();
            } else {
                String.format("PayloadCallbackWrapperV2 shutdown inProgressPayloads size: %d.", Integer.valueOf(((MapContainer) this.inProgressPayloads).size));
                Map map2 = this.inProgressPayloads;
                for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
                    // PayloadProgressCopier hands the listener a copy of each stored update rather
                    // than the stored object.
                    this.dispatcher.notifyListener(new PayloadProgressCopier(((EndpointPayloadKey) entry2.getKey()).endpoint, (PayloadTransferUpdate) entry2.getValue()));
                }
                map2.clear();
            }
        }
    }

    /**
     * Sets the same four fields as the five-argument constructor.
     */
    public PayloadCallbackWrapper(Context context, LooperListenerHolder dispatcher, PayloadStreamer transferListener, int apiVersion) {
        this.apiVersion = apiVersion;
        this.context = context;
        this.dispatcher = dispatcher;
        this.transferListener = transferListener;
    }
}
