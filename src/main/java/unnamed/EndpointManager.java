/*
 * Tracks endpoints announced by Bluetooth events and posts one operation to the dispatcher for
 * each event. onBluetoothEndpoint adds recognized endpoints, onDisconnectEndpoint removes one, and
 * disconnectAllEndpoints posts a cancel for every remaining endpoint and empties the set. These
 * methods and onResolve are synchronized on this instance, so a set update and its post never
 * interleave with another call.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class EndpointManager extends EndpointManagerBase
{
    private final Set endpoints = new TaskList(0);
    private final LooperListenerHolder dispatcher;

    public EndpointManager(LooperListenerHolder dispatcher)
    {
        this.dispatcher = dispatcher;
    }

    /**
     * True only when a device is present and the endpoint id is either null or the fixed
     * unrecognized-device id. An event with a device and id "e1" counts as recognized, and an
     * event with no device never counts as unrecognized, whatever its id.
     */
    public static boolean isUnrecognizedDevice(BluetoothEndpointInfo bluetoothEvent)
    {
        boolean flag;
        if(bluetoothEvent.device != null && (bluetoothEvent.endpointId == null || "__UNRECOGNIZED_BLUETOOTH_DEVICE__".equals(bluetoothEvent.endpointId)))
        {
            flag = true;
        } else
        {
            flag = false;
        }
        return flag;
    }

    @Override
    public final synchronized void onResolve(ResolveRequest endpointRequest)
    {
        ResolveEndpointOp endpointOp = new ResolveEndpointOp(endpointRequest);
        dispatcher.post(endpointOp);
    }

    @Override
    public final synchronized void onBluetoothEndpoint(BluetoothEndpointInfo bluetoothEvent)
    {
        ConnectionPayload payload;
        // Type 1 takes endpoint and type 3 takes alternateEndpoint. Type 0 throws
        // IllegalArgumentException, and any other type leaves payload null before the final
        // checkNotNull.
        if(bluetoothEvent.endpointType == 1)
        {
            payload = bluetoothEvent.endpoint;
            D2dFlowResult.checkNotNull(payload);
        } else
        if(bluetoothEvent.endpointType == 3)
        {
            payload = bluetoothEvent.alternateEndpoint;
            D2dFlowResult.checkNotNull(payload);
        } else
        {
            if(bluetoothEvent.endpointType == 0)
            {
                throw new IllegalArgumentException("Unknown endpoint type");
            }
            payload = null;
        }
        D2dFlowResult.checkNotNull(payload);
        // Unrecognized devices are not tracked, so disconnectAllEndpoints sends them no cancel.
        // BluetoothEndpointOp builds a fresh endpoint for them instead of using payload.
        if(!isUnrecognizedDevice(bluetoothEvent))
        {
            endpoints.add(payload);
        }
        dispatcher.post(new BluetoothEndpointOp(bluetoothEvent, payload));
    }

    @Override
    public final synchronized void onDisconnectEndpoint(DisconnectEndpointRequest request)
    {
        ConnectionPayload endpoint;
        if(request.endpointType == 1)
        {
            endpoint = request.endpoint;
            D2dFlowResult.checkNotNull(endpoint);
        } else
        if(request.endpointType == 3)
        {
            endpoint = request.alternateEndpoint;
            D2dFlowResult.checkNotNull(endpoint);
        } else
        {
            if(request.endpointType == 0)
            {
                throw new IllegalArgumentException("Unknown endpoint type");
            }
            endpoint = null;
        }
        D2dFlowResult.checkNotNull(endpoint);
        // The endpoint is chosen by the same type rule as in onBluetoothEndpoint. The disconnect
        // is posted even if the endpoint was never in the set.
        endpoints.remove(endpoint);
        dispatcher.post(new DisconnectEndpointOp(endpoint));
    }

    public final synchronized void disconnectAllEndpoints()
    {
        Iterator iterable = new TaskIterable((TaskList) endpoints);
        while(iterable.hasNext())
        {
            ConnectionPayload endpoint = (ConnectionPayload)iterable.next();
            dispatcher.post(new CancelEndpointOp(endpoint));
        }
        // Cleared only after every cancel has been posted, so each tracked endpoint gets exactly
        // one cancel.
        endpoints.clear();
    }

    @Override
    public final void shutdown()
    {
    }
}
