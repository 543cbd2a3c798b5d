/*
 * Turns a caller's AdvertisingConfig into an AdvertisingOptions request and sends it to the Nearby
 * service under the fixed service id "wifi_d2d_target". execute copies every option into a new
 * object and then normalises the copy. A non-empty allowedMediums list decides six medium flags,
 * and a non-empty excludedMediums list decides enableWifiDirect. Two pairs of fields are made to
 * agree: maxConnectionAttempts with lowPower, and connectionType with disruptiveUpgrade. It then
 * registers a connection handler on the client and sends that handler, a result listener and the
 * options in one binder transaction.
 */
package unnamed;

import android.os.Parcel;

public final class TargetConnectionRequest implements RemoteCall {
    public final String serviceId;
    public final String endpointName;
    public final LooperListenerHolder dispatcher;
    public final AdvertisingConfig connectionOptions;

    public TargetConnectionRequest(String endpointName, LooperListenerHolder dispatcher, AdvertisingConfig connectionOptions) {
        // The service id is fixed; only the endpoint name, dispatcher and options come from the
        // caller.
        this.serviceId = "wifi_d2d_target";
        this.endpointName = endpointName;
        this.dispatcher = dispatcher;
        this.connectionOptions = connectionOptions;
    }

    @Override
    public final void execute(Object o, Object o2) {
        StatusCodes client = (StatusCodes) o;
        TaskResultCallback callback = new TaskResultCallback((MetricsEventWriter) o2, 1);

        // Copy the caller's options
        AdvertisingOptions options = new AdvertisingOptions();

        // Normalising works on the copy, so the caller's config keeps its scalar fields; the
        // medium arrays are shared by reference but never written.
        AdvertisingConfig connectionOptions = this.connectionOptions;
        options.strategy = connectionOptions.strategy;
        options.autoUpgradeBandwidth = connectionOptions.autoUpgradeBandwidth;
        options.enforceTopologyConstraints = connectionOptions.enforceTopologyConstraints;
        options.enableBluetooth = connectionOptions.enableBluetooth;
        options.enableBle = connectionOptions.enableBle;
        options.nearbyNotificationsBeaconData = connectionOptions.nearbyNotificationsBeaconData;
        options.lowPower = connectionOptions.lowPower;
        options.fastAdvertisementServiceUuid = connectionOptions.fastAdvertisementServiceUuid;
        options.enableWifiLan = connectionOptions.enableWifiLan;
        options.enableNfc = connectionOptions.enableNfc;
        options.enableWifiAware = connectionOptions.enableWifiAware;
        options.enableBluetoothListening = connectionOptions.enableBluetoothListening;
        options.enableWebRtcListening = connectionOptions.enableWebRtcListening;
        options.enableUwbRanging = connectionOptions.enableUwbRanging;
        options.uwbChannel = connectionOptions.uwbChannel;
        options.uwbPreambleIndex = connectionOptions.uwbPreambleIndex;
        options.remoteUwbAddress = connectionOptions.remoteUwbAddress;
        options.flowId = connectionOptions.flowId;
        options.uwbSenderInfo = connectionOptions.uwbSenderInfo;
        options.enableOutOfBandConnection = connectionOptions.enableOutOfBandConnection;
        options.disruptiveUpgrade = connectionOptions.disruptiveUpgrade;
        options.enableWifiDirect = connectionOptions.enableWifiDirect;
        options.useStableIdentifiers = connectionOptions.useStableIdentifiers;
        options.enableAutoReconnect = connectionOptions.enableAutoReconnect;
        options.maxConnectionAttempts = connectionOptions.maxConnectionAttempts;
        options.deviceInfo = connectionOptions.deviceInfo;
        options.allowGattConnections = connectionOptions.allowGattConnections;
        options.connectionType = connectionOptions.connectionType;
        options.enableLegacyBluetooth = connectionOptions.enableLegacyBluetooth;
        options.enableAdvertisingPowerSaving = connectionOptions.enableAdvertisingPowerSaving;
        options.enableAutoBandwidthUpgrade = connectionOptions.enableAutoBandwidthUpgrade;
        options.enableBleL2capListening = connectionOptions.enableBleL2capListening;
        options.upgradeBandwidthTimeoutMillis = connectionOptions.upgradeBandwidthTimeoutMillis;
        options.skipPayloadInProgressUpdate = connectionOptions.skipPayloadInProgressUpdate;
        options.allowWifiLanBlockList = connectionOptions.allowWifiLanBlockList;
        options.wifiHotspotSsidPrefix = connectionOptions.wifiHotspotSsidPrefix;

        // Optional medium arrays
        int[] allowedMediums = connectionOptions.allowedMediums;
        if (allowedMediums != null) {
            options.allowedMediums = allowedMediums;
        }
        int[] excludedMediums = connectionOptions.excludedMediums;
        if (excludedMediums != null) {
            options.excludedMediums = excludedMediums;
        }

        // When allowedMediums is given, only the listed mediums stay enabled
        int[] medArray = options.allowedMediums;
        // Six flags are cleared, then each listed code turns one back on. Unknown codes are
        // ignored, and flags outside these six, such as enableWifiDirect or enableUwbRanging, keep
        // their copied values. Example: {2, 9} leaves only enableBluetooth and
        // enableWebRtcListening true.
        if (medArray != null && medArray.length > 0) {
            options.enableBle = false;
            options.enableBluetooth = false;
            options.enableNfc = false;
            options.enableWifiAware = false;
            options.enableWifiLan = false;
            options.enableWebRtcListening = false;
            for (int i = 0; i < medArray.length; i++) {
                switch (medArray[i]) {
                    case 2:
                        options.enableBluetooth = true;
                        break;
                    case 4:
                        options.enableBle = true;
                        break;
                    case 5:
                        options.enableWifiLan = true;
                        break;
                    case 6:
                        options.enableWifiAware = true;
                        break;
                    case 7:
                        options.enableNfc = true;
                        break;
                    case 9:
                    // Codes 9 and 12 both set the same flag.
                    case 12:
                        options.enableWebRtcListening = true;
                        break;
                }
            }
        }

        // Derive enableWifiDirect from excludedMediums when given
        int[] excArray = options.excludedMediums;
        // Ends true only when the list holds 9 or 12: {5} sets it false and {5, 12} sets it true.
        // A null or empty list keeps the copied value.
        if (excArray != null && excArray.length > 0) {
            options.enableWifiDirect = false;
            for (int i = 0; i < options.excludedMediums.length; i++) {
                int m = options.excludedMediums[i];
                if (m == 9 || m == 12) {
                    options.enableWifiDirect = true;
                    break;
                }
            }
        }

        // Keep maxConnectionAttempts and lowPower consistent
        if (options.maxConnectionAttempts == 0) {
            options.maxConnectionAttempts = options.lowPower ? 1 : 3;
        } else {
            options.lowPower = options.maxConnectionAttempts != 3;
        }

        // Keep connectionType and disruptiveUpgrade consistent
        if (options.connectionType == 0) {
            if (!options.disruptiveUpgrade) {
                options.connectionType = 2;
            }
        } else {
            options.disruptiveUpgrade = options.connectionType == 1;
        }

        // Build and send the advertising request
        LooperListenerHolder conlListenerHolder = this.dispatcher;
        ConnectionEventHandler2 connHeldWrapper = new ConnectionEventHandler2(conlListenerHolder);
        // The same handler is added to the client's eventHandlers and then sent as the request's
        // connectionListener.
        client.eventHandlers.add(connHeldWrapper);

        BaseBinderProxy binder = (ConnectionsServiceProxy) client.getService();
        AdvertisingRequestParams requestParams = new AdvertisingRequestParams(0);
        // Completion of the request reaches the MetricsEventWriter through this stub and the
        // TaskResultCallback built above.
        requestParams.resultListener = new ResultListenerStub(callback);
        requestParams.serviceId = this.serviceId;
        requestParams.endpointName = this.endpointName;
        requestParams.options = options;
        requestParams.connectionListener = connHeldWrapper;
        Parcel data = binder.obtainRequestParcel();
        ParcelHelper.writeParcelable(data, requestParams);
        // Writes the params into a fresh request parcel and sends it with transaction code 2001,
        // reading no return value.
        binder.transactAndReadVoid(2001, data);
    }
}
