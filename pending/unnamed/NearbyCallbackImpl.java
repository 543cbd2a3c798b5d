/*
 * Receives connection-lifecycle events, wraps each one in an operation object and posts it to the
 * dispatcher. The mode fixed at construction chooses which family of operations is posted. Mode 0
 * posts ops such as ConnectionInfoOp and StatusReportOp, and any other mode posts a second set of
 * notifiers; a few events are dropped or answered directly in one of the modes. Two sets track
 * endpoint keys in order. onConnectionRequest adds a key to the pending set, onEndpointRequest
 * moves it to the connected set when the status allows, onDisconnectRequest drops it, and
 * clearAllEndpoints notifies and empties both sets. The handlers that touch those sets synchronize
 * on this instance.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.util.Iterator;
import java.util.Set;

public final class NearbyCallbackImpl extends NearbyCallbackBase implements EndpointClearer
{
    /**
     * Fixed at construction; every handler branches on mode != 0 versus 0, so this value decides
     * which operations are posted for the life of the object.
     */
    private final int mode;
    /**
     * Every post in this class goes here. Each event handler posts at most one operation, while
     * clearAllEndpoints posts one per tracked key.
     */
    private final LooperListenerHolder dispatcher;
    /**
     * Keys of endpoints that sent a connection request and have not yet had a result.
     * onConnectionRequest fills it, and onEndpointRequest and clearAllEndpoints drain it, always
     * under this object's monitor.
     */
    private final Set pendingEndpoints = new TaskList(0);
    /**
     * Keys of endpoints whose result passed status.d(). onDisconnectRequest removes them, and
     * clearAllEndpoints notifies and drops each one.
     */
    private final Set connectedEndpoints = new TaskList(0);

    public NearbyCallbackImpl(LooperListenerHolder dispatcher, int mode, byte[] unused)
    {
        this.mode = mode;
        this.dispatcher = dispatcher;
    }

    public NearbyCallbackImpl(LooperListenerHolder dispatcher, int mode)
    {
        this.mode = mode;
        this.dispatcher = dispatcher;
    }

    /**
     * Not synchronized, because it neither reads nor writes the endpoint sets. Both branches
     * normalize the request in exactly the same way and differ only in what they post:
     * EndpointInfoNotifier when mode != 0, ConnectionInfoOp when mode is 0.
     */
    @Override
    public final void onEndpointInfo(EndpointInfoRequest request)
    {
        if (mode != 0)
        {
            EndpointInfoRequest infoRequest = request;
            // A request at any other stage is posted as the very same object, so the operation
            // shares it with the caller. Only stage 0 gets a fresh copy, which keeps the caller's
            // request untouched when alternateEndpoint is replaced.
            if (request.stage == 0)
            {
                // Only an id is known: copy the request and attach an endpoint built from that id.
                EndpointInfoRequest copy = new EndpointInfoRequest();
                copy.endpointId = request.endpointId;
                copy.minBandwidth = request.minBandwidth;
                copy.medium = request.medium;
                copy.stage = 0;
                copy.endpoint = request.endpoint;
                copy.alternateEndpoint = request.alternateEndpoint;
                copy.metadata = request.metadata;
                copy.qualityLevel = request.qualityLevel;
                copy.signalStrength = request.signalStrength;
                copy.frequency = request.frequency;
                copy.channel = request.channel;
                copy.maxBandwidth = request.maxBandwidth;
                copy.txPower = request.txPower;
                copy.localAddress = request.localAddress;
                copy.remoteAddress = request.remoteAddress;
                copy.uploadKbps = request.uploadKbps;
                copy.downloadKbps = request.downloadKbps;
                // Validation runs on the copy before alternateEndpoint is overwritten, so it sees
                // the endpoint fields exactly as they arrived.
                ClientBuilder.validateEndpointInfo(copy);
                EndpointBuilder builder = new EndpointBuilder();
                builder.setId(request.endpointId);
                // The built endpoint carries only the id, with nothing else set on the builder.
                // For example, a request with endpointId "e1" ends up with an alternateEndpoint
                // whose id is "e1".
                copy.alternateEndpoint = builder.build();
                infoRequest = copy;
            }
            dispatcher.post(new EndpointInfoNotifier(infoRequest));
        }
        else
        {
            EndpointInfoRequest infoRequest = request;
            if (request.stage == 0)
            {
                // Only an id is known: copy the request and attach an endpoint built from that id.
                EndpointInfoRequest copy = new EndpointInfoRequest();
                copy.endpointId = request.endpointId;
                copy.minBandwidth = request.minBandwidth;
                copy.medium = request.medium;
                copy.stage = 0;
                copy.endpoint = request.endpoint;
                copy.alternateEndpoint = request.alternateEndpoint;
                copy.metadata = request.metadata;
                copy.qualityLevel = request.qualityLevel;
                copy.signalStrength = request.signalStrength;
                copy.frequency = request.frequency;
                copy.channel = request.channel;
                copy.maxBandwidth = request.maxBandwidth;
                copy.txPower = request.txPower;
                copy.localAddress = request.localAddress;
                copy.remoteAddress = request.remoteAddress;
                copy.uploadKbps = request.uploadKbps;
                copy.downloadKbps = request.downloadKbps;
                ClientBuilder.validateEndpointInfo(copy);
                EndpointBuilder builder = new EndpointBuilder();
                builder.setId(request.endpointId);
                copy.alternateEndpoint = builder.build();
                infoRequest = copy;
            }
            dispatcher.post(new ConnectionInfoOp(infoRequest));
        }
    }

    /**
     * Synchronized because a key is added to pendingEndpoints. The post also happens inside the
     * lock, so clearAllEndpoints runs either wholly before this handler or wholly after both the
     * add and the post.
     */
    @Override
    public final void onConnectionRequest(ConnectionRequest request)
    {
        synchronized (this) {
            if (mode != 0)
            {
                ConnectionRequest requestCopy = request;
                if (request.stage == 0)
                {
                    ConnectionRequest copy = new ConnectionRequest();
                    copy.endpointId = request.endpointId;
                    copy.endpointName = request.endpointName;
                    copy.authToken = request.authToken;
                    copy.rawAuthToken = request.rawAuthToken;
                    copy.incoming = request.incoming;
                    copy.medium = request.medium;
                    copy.endpointInfo = request.endpointInfo;
                    copy.connectionFlags = request.connectionFlags;
                    copy.stage = 0;
                    copy.endpoint = request.endpoint;
                    copy.alternateEndpoint = request.alternateEndpoint;
                    copy.metadata = request.metadata;
                    copy.options = request.options;
                    ClientBuilder.validateConnection(copy);
                    EndpointBuilder builder = new EndpointBuilder();
                    builder.setId(request.endpointId);
                    // Unlike the other stage-0 copies, the endpoint built here also receives the
                    // request's endpointInfo, not just its id.
                    builder.endpointInfo = request.endpointInfo;
                    copy.alternateEndpoint = builder.build();
                    requestCopy = copy;
                }
                // The key comes from the normalized request. onEndpointRequest later removes a key
                // made by requestKey, so the two must yield equal values for the same endpoint;
                // otherwise the entry stays pending until clearAllEndpoints.
                pendingEndpoints.add(ClientBuilder.connectionKey(requestCopy));
                // mode != 0 posts ConnectionRequestCallback; the mode 0 branch below does the same
                // work but posts ConnectionInfoTask.
                dispatcher.post(new ConnectionRequestCallback(requestCopy));
            } else
            {
                ConnectionRequest requestCopy = request;
                if (request.stage == 0)
                {
                    ConnectionRequest copy = new ConnectionRequest();
                    copy.endpointId = request.endpointId;
                    copy.endpointName = request.endpointName;
                    copy.authToken = request.authToken;
                    copy.rawAuthToken = request.rawAuthToken;
                    copy.incoming = request.incoming;
                    copy.medium = request.medium;
                    copy.endpointInfo = request.endpointInfo;
                    copy.connectionFlags = request.connectionFlags;
                    copy.stage = 0;
                    copy.endpoint = request.endpoint;
                    copy.alternateEndpoint = request.alternateEndpoint;
                    copy.metadata = request.metadata;
                    copy.options = request.options;
                    ClientBuilder.validateConnection(copy);
                    EndpointBuilder builder = new EndpointBuilder();
                    builder.setId(request.endpointId);
                    builder.endpointInfo = request.endpointInfo;
                    copy.alternateEndpoint = builder.build();
                    requestCopy = copy;
                }
                pendingEndpoints.add(ClientBuilder.connectionKey(requestCopy));
                dispatcher.post(new ConnectionInfoTask(requestCopy));
            }
        }
    }

    /**
     * Handles the result of a connection attempt. The key always leaves the pending set, and it
     * joins the connected set only when the Status built from statusCode passes status.d(). The
     * status is posted with the request either way.
     */
    @Override
    public final void onEndpointRequest(EndpointRequest request)
    {
        synchronized (this) {
            if (mode != 0)
            {
                EndpointRequest requestCopy;
                if (request.stage == 0)
                {
                    requestCopy = new EndpointRequest();
                    requestCopy.endpointId = request.endpointId;
                    requestCopy.statusCode = request.statusCode;
                    requestCopy.statusMessage = request.statusMessage;
                    requestCopy.stage = 0;
                    requestCopy.endpoint = request.endpoint;
                    requestCopy.alternateEndpoint = request.alternateEndpoint;
                    requestCopy.metadata = request.metadata;
                    ClientBuilder.validateEndpointRequest(requestCopy);
                    EndpointBuilder builder = new EndpointBuilder();
                    builder.setId(request.endpointId);
                    requestCopy.alternateEndpoint = builder.build();
                } else
                {
                    requestCopy = request;
                }
                pendingEndpoints.remove(ClientBuilder.requestKey(requestCopy));
                // The status is built from the original request's statusCode. The stage-0 copy
                // holds the same value, so both sources give the same Status.
                Status status = StatusCodes.fromCode(request.statusCode);
                if(status.d())
                {
                    // A result that fails status.d() leaves the endpoint in neither set, so
                    // clearAllEndpoints will not notify about it later.
                    connectedEndpoints.add(ClientBuilder.requestKey(requestCopy));
                }
                // mode != 0 posts StatusNotifier; mode 0 posts StatusReportOp with the same
                // request and status.
                dispatcher.post(new StatusNotifier(requestCopy, status));
            } else
            {
                EndpointRequest requestCopy;
                if (request.stage == 0)
                {
                    requestCopy = new EndpointRequest();
                    requestCopy.endpointId = request.endpointId;
                    requestCopy.statusCode = request.statusCode;
                    requestCopy.statusMessage = request.statusMessage;
                    requestCopy.stage = 0;
                    requestCopy.endpoint = request.endpoint;
                    requestCopy.alternateEndpoint = request.alternateEndpoint;
                    requestCopy.metadata = request.metadata;
                    ClientBuilder.validateEndpointRequest(requestCopy);
                    EndpointBuilder builder = new EndpointBuilder();
                    builder.setId(request.endpointId);
                    requestCopy.alternateEndpoint = builder.build();
                } else
                {
                    requestCopy = request;
                }
                pendingEndpoints.remove(ClientBuilder.requestKey(requestCopy));
                Status status = StatusCodes.fromCode(request.statusCode);
                if(status.d())
                {
                    connectedEndpoints.add(ClientBuilder.requestKey(requestCopy));
                }
                dispatcher.post(new StatusReportOp(requestCopy, status));
            }
        }
    }

    @Override
    public final void onEndpointAck(EndpointAck endpointAck)
    {
    }

    /**
     * Removes the endpoint from the connected set so that a later clearAllEndpoints does not
     * report it a second time, then posts the disconnect. A key that was never connected is simply
     * absent, and remove does nothing.
     */
    @Override
    public final void onDisconnectRequest(DisconnectRequest request)
    {
        synchronized (this) {
            if (mode != 0)
            {
                DisconnectRequest requestCopy = request;
                if (request.stage == 0)
                {
                    DisconnectRequest copy = new DisconnectRequest();
                    copy.endpointId = request.endpointId;
                    copy.stage = 0;
                    copy.endpoint = request.endpoint;
                    copy.alternateEndpoint = request.alternateEndpoint;
                    copy.metadata = request.metadata;
                    copy.reason = request.reason;
                    // Same normalization as in the other handlers. The reason is copied as well,
                    // so the posted operation can pass it on.
                    ClientBuilder.validateDisconnect(copy);
                    EndpointBuilder builder = new EndpointBuilder();
                    builder.setId(request.endpointId);
                    copy.alternateEndpoint = builder.build();
                    requestCopy = copy;
                }
                connectedEndpoints.remove(ClientBuilder.disconnectKey(requestCopy));
                // mode != 0 posts ResultNotifier; mode 0 posts ConnectionClosedOp, which converts
                // the reason with CollectionUtils2.toEnumValue.
                dispatcher.post(new ResultNotifier(requestCopy));
            } else
            {
                DisconnectRequest requestCopy = request;
                if (request.stage == 0)
                {
                    DisconnectRequest copy = new DisconnectRequest();
                    copy.endpointId = request.endpointId;
                    copy.stage = 0;
                    copy.endpoint = request.endpoint;
                    copy.alternateEndpoint = request.alternateEndpoint;
                    copy.metadata = request.metadata;
                    copy.reason = request.reason;
                    ClientBuilder.validateDisconnect(copy);
                    EndpointBuilder builder = new EndpointBuilder();
                    builder.setId(request.endpointId);
                    copy.alternateEndpoint = builder.build();
                    requestCopy = copy;
                }
                connectedEndpoints.remove(ClientBuilder.disconnectKey(requestCopy));
                dispatcher.post(new ConnectionClosedOp(requestCopy));
            }
        }
    }

    /**
     * In mode != 0 the request is answered on the spot with onDisplayPinResult(false) and nothing
     * is posted. In mode 0, DisplayPinOp gives the same answer after it has called the listener.
     */
    @Override
    public final void onDisplayPin(DisplayPinRequest disPinRequest)
    {
        if (mode != 0)
        {
            PinCallback callback = disPinRequest.callback;
            if(callback != null)
            {
                try
                {
                    callback.onDisplayPinResult(false);
                }
                catch(RemoteException remoteexception)
                {
                    // A RemoteException from the callback is logged and swallowed, so the handler
                    // still returns normally.
                    Log.w("NearbyConnectionsClient", "Failed to call onDisplayPinResult.", remoteexception);
                }
            }
        }
        else
        {
            DisplayPinOp disPinOp = new DisplayPinOp(disPinRequest);
            dispatcher.post(disPinOp);
        }
    }

    /**
     * Only mode != 0 reacts; in mode 0 a name request is dropped without posting anything.
     */
    @Override
    public final void onNameRequest(NameRequest request)
    {
        if (mode != 0)
        {
            EndpointNotifier notifier = new EndpointNotifier(request);
            dispatcher.post(notifier);
        }
    }

    /**
     * As with onNameRequest, mode 0 ignores rotation requests entirely.
     */
    @Override
    public final void onRotationRequest(RotationRequest rotRequest)
    {
        if (mode != 0)
        {
            EndpointIdRotationCaller epRotCaller = new EndpointIdRotationCaller(rotRequest);
            dispatcher.post(epRotCaller);
        }
    }

    /**
     * Mirrors onDisplayPin. mode != 0 replies onEnterPinResult(null) at once without posting,
     * while mode 0 defers to EnterPinOp, which first asks the listener for a pin.
     */
    @Override
    public final void onEnterPin(EnterPinRequest enterPinRequest)
    {
        if (mode != 0)
        {
            PinCallback callback = enterPinRequest.callback;
            if(callback != null)
            {
                try
                {
                    callback.onEnterPinResult(null);
                }
                catch(RemoteException remoteexception)
                {
                    Log.w("NearbyConnectionsClient", "Failed to call onEnterPinResult.", remoteexception);
                }
            }
        } else
        {
            EnterPinOp enterPinOp = new EnterPinOp(enterPinRequest);
            dispatcher.post(enterPinOp);
        }
    }

    /**
     * Both modes post exactly one operation; mode 0 uses EndpointInfoOp, which resolves the device
     * with ClientBuilder.getDevice.
     */
    @Override
    public final void onRequestParams(RequestParams requestParams)
    {
        if (mode != 0)
        {
            RequestNotifier requestNotifier = new RequestNotifier(requestParams);
            dispatcher.post(requestNotifier);
        }
        else
        {
            EndpointInfoOp endpointInfoOp = new EndpointInfoOp(requestParams);
            dispatcher.post(endpointInfoOp);
        }
    }

    /**
     * Each pending key gets an ErrorNotifier, or an EndpointLostOp in mode 0, and each connected
     * key gets a DisconnectNotifier, or an EndpointRemovedOp in mode 0. Each set is cleared only
     * after its loop, so every key is reported exactly once. Holding the lock keeps the handlers
     * above from changing a set mid-iteration.
     */
    @Override
    public final void clearAllEndpoints()
    {
        synchronized (this) {
            if (mode != 0)
            {
                // The sets are walked with TaskIterable, and each element is cast to
                // ConnectionPayload. The keys produced by ClientBuilder must therefore be
                // ConnectionPayload objects, or the cast throws ClassCastException.
                for (Iterator p = new TaskIterable((TaskList) pendingEndpoints);p.hasNext();)
                {
                    ConnectionPayload errorP = (ConnectionPayload) p.next();
                    dispatcher.post(new ErrorNotifier(errorP));
                }
                pendingEndpoints.clear();
                for (Iterator cr = new TaskIterable((TaskList) connectedEndpoints); cr.hasNext();)
                {
                    ConnectionPayload crP = (ConnectionPayload) cr.next();
                    dispatcher.post(new DisconnectNotifier(crP));
                }
                connectedEndpoints.clear();
            }
            else
            {
                // In mode 0 a pending endpoint gets EndpointLostOp, which reports
                // StatusCodes.fromCode(13) for it, and a connected endpoint gets EndpointRemovedOp
                // with disconnect reason 0.
                for (Iterator p = new TaskIterable((TaskList) pendingEndpoints); p.hasNext();)
                {
                    ConnectionPayload errorPoint = (ConnectionPayload) p.next();
                    dispatcher.post(new EndpointLostOp(errorPoint));
                }
                pendingEndpoints.clear();
                for (Iterator cr = new TaskIterable((TaskList) connectedEndpoints);cr.hasNext();)
                {
                    ConnectionPayload point = (ConnectionPayload) cr.next();
                    dispatcher.post(new EndpointRemovedOp(point));
                }
                connectedEndpoints.clear();
            }
        }
    }
}
