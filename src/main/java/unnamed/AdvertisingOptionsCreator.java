/*
 * Rebuilds AdvertisingOptions from a Parcel. createFromParcel first sets every value to the
 * default the no-argument AdvertisingOptions constructor uses. It then reads fields one at a time
 * inside the block whose end readHeader reports, dispatching on each field's id; an absent field
 * keeps its default and an unknown id is skipped. After the loop it checks the block end and
 * passes the 41 values to the all-argument constructor. newArray supplies typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

/**
 * Declared with the raw Parcelable.Creator type, so createFromParcel returns Object and newArray
 * returns Object[]. AdvertisingOptions.CREATOR assigns it to a typed creator through an unchecked
 * conversion.
 */
public final class AdvertisingOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These starting values mirror the defaults in AdvertisingOptions(). If one side changes
        // and the other does not, a parcel lacking that field reads back differently from a fresh
        // instance.
        boolean autoUpgradeBandwidth = true;
        boolean enforceTopologyConstraints = true;
        boolean enableBluetooth = true;
        boolean enableBle = true;
        byte[] nearbyNotificationsBeaconData = null;
        boolean lowPower = false;
        ParcelUuid fastAdvertisementServiceUuid = null;
        boolean enableWifiLan = true;
        boolean enableNfc = true;
        boolean enableWifiAware = true;
        boolean enableBluetoothListening = false;
        boolean enableWebRtcListening = false;
        boolean enableUwbRanging = false;
        int uwbChannel = 0;
        int uwbPreambleIndex = 0;
        byte[] remoteUwbAddress = null;
        long flowId = 0;
        UwbSenderInfo[] uwbSenderInfo = null;
        boolean enableOutOfBandConnection = false;
        boolean disruptiveUpgrade = true;
        boolean enableWifiDirect = false;
        boolean useStableIdentifiers = true;
        int[] allowedMediums = null;
        int[] excludedMediums = null;
        boolean enableAutoReconnect = true;
        int maxConnectionAttempts = 0;
        byte[] deviceInfo = null;
        boolean allowGattConnections = true;
        int connectionType = 0;
        boolean enableLegacyBluetooth = false;
        boolean enableAdvertisingPowerSaving = true;
        boolean enableAutoBandwidthUpgrade = true;
        boolean enableBleL2capListening = true;
        long upgradeBandwidthTimeoutMillis = 0;
        String authenticationPassword = null;
        DataElementList customDataElements = null;
        boolean skipPayloadInProgressUpdate = false;
        boolean allowWifiLanBlockList = true;
        boolean isUsbForced = false;
        String wifiHotspotSsidPrefix = null;
        // Declared last but passed first to the constructor. It stays null if field 1 is absent.
        ConnectionStrategy strategy = null;

        // The returned value is the end position of this object's block. The loop stops once the
        // parcel position reaches it.
        int header = D2dFlowResult.readHeader(parcel);
        while (parcel.dataPosition() < header) {
            // The full header int goes to every read helper, but only its low 16 bits, kept by the
            // char cast, select the case. For example, a header whose low 16 bits are 8 reads a
            // ParcelUuid into fastAdvertisementServiceUuid.
            int fieldId = parcel.readInt();
            switch((char)fieldId) {
                case 1:
                    // Nested parcelables are read with the matching CREATOR and cast back to the
                    // field's type.
                    strategy = (ConnectionStrategy) D2dFlowResult.readParcelable(parcel, fieldId, ConnectionStrategy.CREATOR);
                    break;
                case 2:
                    autoUpgradeBandwidth = D2dFlowResult.readBoolean(parcel, fieldId);
                    break;
                case 3:
                    enforceTopologyConstraints = D2dFlowResult.readBoolean(parcel, fieldId);
                    break;
                case 4:
                    enableBluetooth = D2dFlowResult.readBoolean(parcel, fieldId);
                    break;
                case 5:
                    enableBle = D2dFlowResult.readBoolean(parcel, fieldId);
                    break;
                case 6:
                    nearbyNotificationsBeaconData = D2dFlowResult.readByteArray(parcel, fieldId);
                    break;
                case 7:
                    lowPower = D2dFlowResult.readBoolean(parcel, fieldId);
                    break;
                case 8:
                    // ParcelUuid.CREATOR is the platform's creator for the UUID wrapper.
                    fastAdvertisementServiceUuid = (ParcelUuid) D2dFlowResult.readParcelable(parcel, fieldId, ParcelUuid.CREATOR);
                    break;
                case 9:
                    enableWifiLan = D2dFlowResult.readBoolean(parcel, fieldId);
                    break;
                case 10:
                    enableNfc = D2dFlowResult.readBoolean(parcel, fieldId);
                    break;
                case 11:
                    enableWifiAware = D2dFlowResult.readBoolean(parcel, fieldId);
                    break;
                case 12:
                    enableBluetoothListening = D2dFlowResult.readBoolean(parcel, fieldId);
                    break;
                case 13:
                    enableWebRtcListening = D2dFlowResult.readBoolean(parcel, fieldId);
                    break;
                case 14:
                    enableUwbRanging = D2dFlowResult.readBoolean(parcel, fieldId);
                    break;
                case 15:
                    uwbChannel = D2dFlowResult.readInt(parcel, fieldId);
                    break;
                case 16:
                    uwbPreambleIndex = D2dFlowResult.readInt(parcel, fieldId);
                    break;
                case 17:
                    remoteUwbAddress = D2dFlowResult.readByteArray(parcel, fieldId);
                    break;
                case 18:
                    flowId = D2dFlowResult.readLong(parcel, fieldId);
                    break;
                case 19:
                    // The creator is passed in so that each element is rebuilt as a UwbSenderInfo
                    // before the array is cast.
                    uwbSenderInfo = (UwbSenderInfo[]) D2dFlowResult.readTypedArray(parcel, fieldId, UwbSenderInfo.CREATOR);
                    break;
                case 20:
                    enableOutOfBandConnection = D2dFlowResult.readBoolean(parcel, fieldId);
                    break;
                case 21:
                    disruptiveUpgrade = D2dFlowResult.readBoolean(parcel, fieldId);
                    break;
                case 22:
                    enableWifiDirect = D2dFlowResult.readBoolean(parcel, fieldId);
                    break;
                case 23:
                    useStableIdentifiers = D2dFlowResult.readBoolean(parcel, fieldId);
                    break;
                case 24:
                    // int[] fields use readIntArray, matching writeIntArray under the same id in
                    // writeToParcel.
                    allowedMediums = D2dFlowResult.readIntArray(parcel, fieldId);
                    break;
                case 25:
                    excludedMediums = D2dFlowResult.readIntArray(parcel, fieldId);
                    break;
                case 26:
                    enableAutoReconnect = D2dFlowResult.readBoolean(parcel, fieldId);
                    break;
                case 27:
                    maxConnectionAttempts = D2dFlowResult.readInt(parcel, fieldId);
                    break;
                case 28:
                    deviceInfo = D2dFlowResult.readByteArray(parcel, fieldId);
                    break;
                case 29:
                    allowGattConnections = D2dFlowResult.readBoolean(parcel, fieldId);
                    break;
                case 30:
                    connectionType = D2dFlowResult.readInt(parcel, fieldId);
                    break;
                case 31:
                    enableLegacyBluetooth = D2dFlowResult.readBoolean(parcel, fieldId);
                    break;
                case 32:
                    enableAdvertisingPowerSaving = D2dFlowResult.readBoolean(parcel, fieldId);
                    break;
                case 33:
                    enableAutoBandwidthUpgrade = D2dFlowResult.readBoolean(parcel, fieldId);
                    break;
                case 34:
                    enableBleL2capListening = D2dFlowResult.readBoolean(parcel, fieldId);
                    break;
                case 35:
                    upgradeBandwidthTimeoutMillis = D2dFlowResult.readLong(parcel, fieldId);
                    break;
                case 36:
                    // Read as a String under id 36, matching writeString in writeToParcel.
                    authenticationPassword = D2dFlowResult.readString(parcel, fieldId);
                    break;
                case 37:
                    customDataElements = (DataElementList) D2dFlowResult.readParcelable(parcel, fieldId, DataElementList.CREATOR);
                    break;
                case 38:
                    skipPayloadInProgressUpdate = D2dFlowResult.readBoolean(parcel, fieldId);
                    break;
                case 39:
                    allowWifiLanBlockList = D2dFlowResult.readBoolean(parcel, fieldId);
                    break;
                case 40:
                    isUsbForced = D2dFlowResult.readBoolean(parcel, fieldId);
                    break;
                case 41:
                    wifiHotspotSsidPrefix = D2dFlowResult.readString(parcel, fieldId);
                    break;
                default:
                    // An unknown id, such as one a newer writer adds, gets the full header so the
                    // helper can step past that field's data and the loop can continue.
                    D2dFlowResult.skipUnknownField(parcel, fieldId);
            }
        }
        // Runs once after the loop, against the same end position that readHeader returned.
        D2dFlowResult.assertHeaderEnd(parcel, header);
        // Argument order must follow the constructor's parameter list exactly, and many
        // neighbouring parameters are booleans, so a swap compiles silently. If an id appears
        // twice in a parcel the later value wins, since each case simply overwrites its local.
        return new AdvertisingOptions(
                strategy,
                autoUpgradeBandwidth,
                enforceTopologyConstraints,
                enableBluetooth,
                enableBle,
                nearbyNotificationsBeaconData,
                lowPower,
                fastAdvertisementServiceUuid,
                enableWifiLan,
                enableNfc,
                enableWifiAware,
                enableBluetoothListening,
                enableWebRtcListening,
                enableUwbRanging,
                uwbChannel,
                uwbPreambleIndex,
                remoteUwbAddress,
                flowId,
                uwbSenderInfo,
                enableOutOfBandConnection,
                disruptiveUpgrade,
                enableWifiDirect,
                useStableIdentifiers,
                allowedMediums,
                excludedMediums,
                enableAutoReconnect,
                maxConnectionAttempts,
                deviceInfo,
                allowGattConnections,
                connectionType,
                enableLegacyBluetooth,
                enableAdvertisingPowerSaving,
                enableAutoBandwidthUpgrade,
                enableBleL2capListening,
                upgradeBandwidthTimeoutMillis,
                authenticationPassword,
                customDataElements,
                skipPayloadInProgressUpdate,
                allowWifiLanBlockList,
                isUsbForced,
                wifiHotspotSsidPrefix);
    }

    @Override
    public final Object[] newArray(int paramInt) {
        // Returns a typed array of the requested length with every element null.
        return new AdvertisingOptions[paramInt];
    }
}
