/*
 * Delivers a Bluetooth endpoint event to a ConnectionCallback2 through onConnect. For an event
 * that EndpointManager.isUnrecognizedDevice flags, it builds a fresh endpoint with the fixed
 * unrecognized-device id and, when the device address parses, its six address bytes. Every other
 * event passes on the endpoint that EndpointManager chose.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import java.util.List;

final class BluetoothEndpointOp extends NearbyOp
{
    final BluetoothEndpointInfo bluetoothEvent;
    final ConnectionPayload endpoint;

    public BluetoothEndpointOp(BluetoothEndpointInfo bluetoothEvent, ConnectionPayload endpoint)
    {
        this.bluetoothEvent = bluetoothEvent;
        this.endpoint = endpoint;
    }

    @Override
    public final void apply(Object obj)
    {
        BluetoothEndpointInfo bluetoothEvent = this.bluetoothEvent;
        ConnectionCallback2 connectionCallback2 = (ConnectionCallback2)obj;
        if (EndpointManager.isUnrecognizedDevice(bluetoothEvent))
        {
            BluetoothDevice device = bluetoothEvent.device;
            ConnectionPayload connectionPayload;
            EndpointBuilder ep = new EndpointBuilder();
            ep.setId("__UNRECOGNIZED_BLUETOOTH_DEVICE__");
            if(device != null)
            {
                String macAddress = device.getAddress();
                byte bytes[] = null;
                if(!TextUtils.isEmpty(macAddress))
                {
                    // Parse the six colon-separated hex octets of the MAC address.
                    bytes = new byte[6];
                    List addressList = Splitter.on(':').splitToList(macAddress);
                    // Exactly six parts are required; any other count drops the address, leaving
                    // an endpoint with the id alone. Each part is prefixed with 0x and decoded as
                    // hex, so "1F" gives 31, and "FF" gives 255, which byteValue stores as -1. A
                    // non-hex part makes Integer.decode throw NumberFormatException.
                    if(addressList.size() == 6)
                    {
                        int startIndex = 0;
                        do
                        {
                            if(startIndex >= 6)
                            {
                                break;
                            }
                            bytes[startIndex] = Integer.decode((new StringBuilder("0x")).append((String)addressList.get(startIndex)).toString()).byteValue();
                            startIndex++;
                        } while(true);
                    } else
                    {
                        bytes = null;
                    }
                }
                // A null or empty address string also leaves bytes null, so no EndpointAddress is
                // added in that case.
                if(bytes != null)
                {
                    EndpointAddress macEAdress = new EndpointAddress(bytes, null, null);
                    ep.addresses.add(macEAdress);
                }
            }
            connectionPayload = ep.build();
            connectionCallback2.onConnect(connectionPayload);
        }
        else
        {
            connectionCallback2.onConnect(endpoint);
        }
    }
}
