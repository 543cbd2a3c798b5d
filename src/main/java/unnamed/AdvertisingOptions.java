/*
 * Holds every option an advertiser can set and moves those options across a Parcel. Instances come
 * from two places: the no-argument constructor, which applies defaults, or
 * AdvertisingOptionsCreator, which reads a parcel and calls the all-argument constructor.
 * writeToParcel tags each of the 41 fields with a fixed id from 1 to 41 inside one header block,
 * and the creator dispatches on the same ids, so the two files must change together. equals and
 * hashCode compare and hash array fields by content. toString formats byte arrays through
 * BytesFormatter and hides the password.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import java.util.Objects;

import java.util.Arrays;
import java.util.Locale;

/** Represents the options available to advertisers. */
public final class AdvertisingOptions extends ParcelBase {

  /**
   * Android's parcel machinery looks up this static field by name. The AdvertisingOptionsCreator
   * instance rebuilds objects field by field from the ids written in writeToParcel.
   */
  public static final Parcelable.Creator<AdvertisingOptions> CREATOR = new AdvertisingOptionsCreator();

  /**
   * No default is set for strategy, so a fresh instance holds null here. It is written as field 1
   * through writeParcelable.
   */
  public ConnectionStrategy strategy;
  /**
   * Defaults to true both in the no-argument constructor and in the creator's starting values.
   */
  public boolean autoUpgradeBandwidth;
  public boolean enforceTopologyConstraints;
  public boolean enableBluetooth;
  public boolean enableBle;
  /**
   * Null until set. equals uses Arrays.equals, so two separate arrays with the same bytes count as
   * equal, and toString shows the bytes through BytesFormatter.
   */
  public byte[] nearbyNotificationsBeaconData;
  public boolean lowPower;
  public ParcelUuid fastAdvertisementServiceUuid;
  public boolean enableWifiLan;
  public boolean enableNfc;
  public boolean enableWifiAware;
  public boolean enableBluetoothListening;
  public boolean enableWebRtcListening;
  public boolean enableUwbRanging;
  /**
   * Defaults to 0 both here and in the creator. toString prints it with %d, so it must stay an
   * integral type.
   */
  public int uwbChannel;
  public int uwbPreambleIndex;
  public byte[] remoteUwbAddress;
  public long flowId;
  /**
   * Serialized as a typed array under field 19 and rebuilt on the read side with
   * UwbSenderInfo.CREATOR. equals compares the elements with their own equals.
   */
  public UwbSenderInfo[] uwbSenderInfo;
  public boolean enableOutOfBandConnection;
  /**
   * Deprecated, but still written as field 21, compared in equals and printed by toString. The
   * no-argument default is true.
   */
  @Deprecated public boolean disruptiveUpgrade;
  public boolean enableWifiDirect;
  public boolean useStableIdentifiers;
  /**
   * Both medium lists are null until set and are compared by content. toString prints neither of
   * them.
   */
  public int[] allowedMediums;
  public int[] excludedMediums;
  public boolean enableAutoReconnect;
  /**
   * Defaults to 0. It is written as field 27 with writeInt and is not printed by toString.
   */
  public int maxConnectionAttempts;
  public byte[] deviceInfo;
  public boolean allowGattConnections;
  public int connectionType;
  /**
   * Deprecated, yet still serialized as field 31 and still part of equals and hashCode. It does
   * not appear in toString.
   */
  @Deprecated public boolean enableLegacyBluetooth;
  public boolean enableAdvertisingPowerSaving;
  public boolean enableAutoBandwidthUpgrade;
  public boolean enableBleL2capListening;
  public long upgradeBandwidthTimeoutMillis;
  /**
   * toString shows only whether a password is set, printing "<redacted>" or null. writeToParcel
   * writes the string itself as field 36.
   */
  public String authenticationPassword;
  /**
   * Written and read as a nested parcelable through DataElementList.CREATOR, and compared with its
   * own equals.
   */
  public DataElementList customDataElements;
  public boolean skipPayloadInProgressUpdate;
  public boolean allowWifiLanBlockList;
  /**
   * The one final instance field, so each constructor must assign it exactly once. The no-argument
   * constructor sets it to false.
   */
  public final boolean isUsbForced;
  public String wifiHotspotSsidPrefix;

  /**
   * Stores each argument as given, so arrays and objects are kept by reference and later changes
   * to a caller's array are visible here. The parameter order matches field ids 1 to 41 and the
   * creator's call. Most parameters are booleans, so swapping two of them still compiles but mixes
   * up options.
   */
  public AdvertisingOptions(
          ConnectionStrategy strategy,
          boolean autoUpgradeBandwidth,
          boolean enforceTopologyConstraints,
          boolean enableBluetooth,
          boolean enableBle,
          byte[] nearbyNotificationsBeaconData,
          boolean lowPower,
          ParcelUuid fastAdvertisementServiceUuid,
          boolean enableWifiLan,
          boolean enableNfc,
          boolean enableWifiAware,
          boolean enableBluetoothListening,
          boolean enableWebRtcListening,
          boolean enableUwbRanging,
          int uwbChannel,
          int uwbPreambleIndex,
          byte[] remoteUwbAddress,
          long flowId,
          UwbSenderInfo[] uwbSenderInfo,
          boolean enableOutOfBandConnection,
          boolean disruptiveUpgrade,
          boolean enableWifiDirect,
          boolean useStableIdentifiers,
          int[] allowedMediums,
          int[] excludedMediums,
          boolean enableAutoReconnect,
          int maxConnectionAttempts,
          byte[] deviceInfo,
          boolean allowGattConnections,
          int connectionType,
          boolean enableLegacyBluetooth,
          boolean enableAdvertisingPowerSaving,
          boolean enableAutoBandwidthUpgrade,
          boolean enableBleL2capListening,
          long upgradeBandwidthTimeoutMillis,
          String authenticationPassword,
          DataElementList customDataElements,
          boolean skipPayloadInProgressUpdate,
          boolean allowWifiLanBlockList,
          boolean isUsbForced,
          String wifiHotspotSsidPrefix) {
    this.strategy = strategy;
    this.autoUpgradeBandwidth = autoUpgradeBandwidth;
    this.enforceTopologyConstraints = enforceTopologyConstraints;
    this.enableBluetooth = enableBluetooth;
    this.enableBle = enableBle;
    this.nearbyNotificationsBeaconData = nearbyNotificationsBeaconData;
    this.lowPower = lowPower;
    this.fastAdvertisementServiceUuid = fastAdvertisementServiceUuid;
    this.enableWifiLan = enableWifiLan;
    this.enableNfc = enableNfc;
    this.enableWifiAware = enableWifiAware;
    this.enableBluetoothListening = enableBluetoothListening;
    this.enableWebRtcListening = enableWebRtcListening;
    this.enableUwbRanging = enableUwbRanging;
    this.uwbChannel = uwbChannel;
    this.uwbPreambleIndex = uwbPreambleIndex;
    this.remoteUwbAddress = remoteUwbAddress;
    this.flowId = flowId;
    this.uwbSenderInfo = uwbSenderInfo;
    this.enableOutOfBandConnection = enableOutOfBandConnection;
    this.disruptiveUpgrade = disruptiveUpgrade;
    this.enableWifiDirect = enableWifiDirect;
    this.useStableIdentifiers = useStableIdentifiers;
    this.allowedMediums = allowedMediums;
    this.excludedMediums = excludedMediums;
    this.enableAutoReconnect = enableAutoReconnect;
    this.maxConnectionAttempts = maxConnectionAttempts;
    this.deviceInfo = deviceInfo;
    this.allowGattConnections = allowGattConnections;
    this.connectionType = connectionType;
    this.enableLegacyBluetooth = enableLegacyBluetooth;
    this.enableAdvertisingPowerSaving = enableAdvertisingPowerSaving;
    this.enableAutoBandwidthUpgrade = enableAutoBandwidthUpgrade;
    this.enableBleL2capListening = enableBleL2capListening;
    this.upgradeBandwidthTimeoutMillis = upgradeBandwidthTimeoutMillis;
    this.authenticationPassword = authenticationPassword;
    this.customDataElements = customDataElements;
    this.skipPayloadInProgressUpdate = skipPayloadInProgressUpdate;
    this.allowWifiLanBlockList = allowWifiLanBlockList;
    this.isUsbForced = isUsbForced;
    this.wifiHotspotSsidPrefix = wifiHotspotSsidPrefix;
  }

  @Override
  public final boolean equals(Object object) {
    // Identity shortcut that skips comparing all 41 fields.
    if (this == object) {
      return true;
    }
    // Also rejects null. The class is final, so instanceof cannot match a subclass and the
    // comparison stays symmetric.
    if (!(object instanceof AdvertisingOptions)) {
      return false;
    }
    AdvertisingOptions that = (AdvertisingOptions) object;
    // Objects.equals boxes the primitive fields and compares their values. Arrays.equals compares
    // the byte[], int[] and UwbSenderInfo[] fields element by element. Two null arrays are equal,
    // but a null array and an empty one are not. Any field added here must also go into hashCode
    // so that equal objects keep equal hashes.
    return Objects.equals(strategy, that.strategy)
            && Objects.equals(autoUpgradeBandwidth, that.autoUpgradeBandwidth)
            && Objects.equals(enforceTopologyConstraints, that.enforceTopologyConstraints)
            && Objects.equals(enableBluetooth, that.enableBluetooth)
            && Objects.equals(enableBle, that.enableBle)
            && Arrays.equals(nearbyNotificationsBeaconData, that.nearbyNotificationsBeaconData)
            && Objects.equals(lowPower, that.lowPower)
            && Objects.equals(fastAdvertisementServiceUuid, that.fastAdvertisementServiceUuid)
            && Objects.equals(enableWifiLan, that.enableWifiLan)
            && Objects.equals(enableNfc, that.enableNfc)
            && Objects.equals(enableWifiAware, that.enableWifiAware)
            && Objects.equals(enableBluetoothListening, that.enableBluetoothListening)
            && Objects.equals(enableWebRtcListening, that.enableWebRtcListening)
            && Objects.equals(enableUwbRanging, that.enableUwbRanging)
            && Objects.equals(uwbChannel, that.uwbChannel)
            && Objects.equals(uwbPreambleIndex, that.uwbPreambleIndex)
            && Arrays.equals(remoteUwbAddress, that.remoteUwbAddress)
            && Objects.equals(flowId, that.flowId)
            && Arrays.equals(uwbSenderInfo, that.uwbSenderInfo)
            && Objects.equals(enableOutOfBandConnection, that.enableOutOfBandConnection)
            && Objects.equals(disruptiveUpgrade, that.disruptiveUpgrade)
            && Objects.equals(enableWifiDirect, that.enableWifiDirect)
            && Objects.equals(useStableIdentifiers, that.useStableIdentifiers)
            && Arrays.equals(allowedMediums, that.allowedMediums)
            && Arrays.equals(excludedMediums, that.excludedMediums)
            && Objects.equals(enableAutoReconnect, that.enableAutoReconnect)
            && Objects.equals(maxConnectionAttempts, that.maxConnectionAttempts)
            && Arrays.equals(deviceInfo, that.deviceInfo)
            && Objects.equals(allowGattConnections, that.allowGattConnections)
            && Objects.equals(connectionType, that.connectionType)
            && Objects.equals(enableLegacyBluetooth, that.enableLegacyBluetooth)
            && Objects.equals(enableAdvertisingPowerSaving, that.enableAdvertisingPowerSaving)
            && Objects.equals(enableAutoBandwidthUpgrade, that.enableAutoBandwidthUpgrade)
            && Objects.equals(enableBleL2capListening, that.enableBleL2capListening)
            && Objects.equals(upgradeBandwidthTimeoutMillis, that.upgradeBandwidthTimeoutMillis)
            && Objects.equals(authenticationPassword, that.authenticationPassword)
            && Objects.equals(customDataElements, that.customDataElements)
            && Objects.equals(skipPayloadInProgressUpdate, that.skipPayloadInProgressUpdate)
            && Objects.equals(allowWifiLanBlockList, that.allowWifiLanBlockList)
            && Objects.equals(isUsbForced, that.isUsbForced)
            && Objects.equals(wifiHotspotSsidPrefix, that.wifiHotspotSsidPrefix)
            ;
  }

  @Override
  public final int hashCode() {
    // Array fields go through Arrays.hashCode first, which matches the content comparison in
    // equals. Passing the arrays directly would hash them by identity, and content-equal objects
    // would then hash differently. Objects.hash boxes the remaining values.
    return Objects.hash(
            strategy,
            autoUpgradeBandwidth,
            enforceTopologyConstraints,
            enableBluetooth,
            enableBle,
            Arrays.hashCode(nearbyNotificationsBeaconData),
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
            Arrays.hashCode(remoteUwbAddress),
            flowId,
            Arrays.hashCode(uwbSenderInfo),
            enableOutOfBandConnection,
            disruptiveUpgrade,
            enableWifiDirect,
            useStableIdentifiers,
            Arrays.hashCode(allowedMediums),
            Arrays.hashCode(excludedMediums),
            enableAutoReconnect,
            maxConnectionAttempts,
            Arrays.hashCode(deviceInfo),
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
            wifiHotspotSsidPrefix
            );
  }

  @Override
  public final String toString() {
    // Locale.US keeps number formatting independent of the device locale. The format string has 33
    // placeholders for 33 arguments in the same order. The five %d slots (uwbChannel,
    // uwbPreambleIndex, flowId, connectionType, upgradeBandwidthTimeoutMillis) need integral
    // values, or format throws IllegalFormatConversionException. A null byte array prints as null
    // whichever null branch style is used. Fields such as enableWifiDirect and
    // maxConnectionAttempts are not printed.
    return String.format(
            Locale.US,
            "AdvertisingOptions{strategy: %s, autoUpgradeBandwidth: %s, enforceTopologyConstraints: %s,"
                    + " enableBluetooth: %s, enableBle: %s, nearbyNotificationsBeaconData: %s, lowPower: %s,"
                    + " fastAdvertisementServiceUuid: %s, enableWifiLan: %s, enableNfc: %s, enableWifiAware: %s,"
                    + " enableBluetoothListening: %s, enableWebRtcListening: %s, enableUwbRanging: %s,"
                    + " uwbChannel: %d, uwbPreambleIndex: %d, remoteUwbAddress: %s, flowId: %d, uwbSenderInfo: %s,"
                    + " enableOutOfBandConnection: %s, disruptiveUpgrade: %s, useStableIdentifiers: %s,"
                    + " deviceInfo: %s,"
                    + "allowGattConnections: %s, connectionType: %d, enableBleL2capListening: %s,"
                    + " upgradeBandwidthTimeoutMillis: %d, authenticationPassword: %s, customDataElements: %s,"
                    + "skipPayloadInProgressUpdate: %s,"
                    + "allowWifiLanBlockList: %s,"
                    + "isUsbForced: %b,"
                    + " wifiHotspotSsidPrefix: %s}",
            strategy,
            autoUpgradeBandwidth,
            enforceTopologyConstraints,
            enableBluetooth,
            enableBle,
            nearbyNotificationsBeaconData == null ? null : BytesFormatter.format(nearbyNotificationsBeaconData),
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
            remoteUwbAddress == null ? "null" :
                    BytesFormatter.format(remoteUwbAddress),
            flowId,
            Arrays.toString(uwbSenderInfo),
            enableOutOfBandConnection,
            disruptiveUpgrade,
            useStableIdentifiers,
            deviceInfo == null ? null : BytesFormatter.format(deviceInfo),
            allowGattConnections,
            connectionType,
            enableBleL2capListening,
            upgradeBandwidthTimeoutMillis,
            authenticationPassword == null ? null : "<redacted>",
            customDataElements,
            skipPayloadInProgressUpdate,
            allowWifiLanBlockList,
            isUsbForced,
            wifiHotspotSsidPrefix);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // beginHeader returns the start position that finishHeader needs to close the block. The same
    // constant opens the empty block in EmptyOptions.
    int headerStart = D2dFlowResult.beginHeader(parcel, 20293);
    // Each write pairs a field with its id, and each id must match a case in
    // AdvertisingOptionsCreator. If an id changes, the creator stores the value in whatever field
    // that id now selects.
    D2dFlowResult.writeParcelable(parcel, 1, strategy, flags, false);
    D2dFlowResult.writeBoolean(parcel, 2, autoUpgradeBandwidth);
    D2dFlowResult.writeBoolean(parcel, 3, enforceTopologyConstraints);
    D2dFlowResult.writeBoolean(parcel, 4, enableBluetooth);
    D2dFlowResult.writeBoolean(parcel, 5, enableBle);
    // Nullable byte fields use writeByteArray, and the creator reads them back with readByteArray
    // under the same id.
    D2dFlowResult.writeByteArray(parcel, 6, nearbyNotificationsBeaconData, false);
    D2dFlowResult.writeBoolean(parcel, 7, lowPower);
    D2dFlowResult.writeParcelable(parcel, 8, fastAdvertisementServiceUuid, flags, false);
    D2dFlowResult.writeBoolean(parcel, 9, enableWifiLan);
    D2dFlowResult.writeBoolean(parcel, 10, enableNfc);
    D2dFlowResult.writeBoolean(parcel, 11, enableWifiAware);
    D2dFlowResult.writeBoolean(parcel, 12, enableBluetoothListening);
    D2dFlowResult.writeBoolean(parcel, 13, enableWebRtcListening);
    D2dFlowResult.writeBoolean(parcel, 14, enableUwbRanging);
    D2dFlowResult.writeInt(parcel, 15, uwbChannel);
    D2dFlowResult.writeInt(parcel, 16, uwbPreambleIndex);
    D2dFlowResult.writeByteArray(parcel, 17, remoteUwbAddress, false);
    D2dFlowResult.writeLong(parcel, 18, flowId);
    // Passes flags on so that the UwbSenderInfo elements are written with the same parcel flags.
    D2dFlowResult.writeTypedArray(parcel, 19, uwbSenderInfo, flags);
    D2dFlowResult.writeBoolean(parcel, 20, enableOutOfBandConnection);
    D2dFlowResult.writeBoolean(parcel, 21, disruptiveUpgrade);
    D2dFlowResult.writeBoolean(parcel, 22, enableWifiDirect);
    D2dFlowResult.writeBoolean(parcel, 23, useStableIdentifiers);
    D2dFlowResult.writeIntArray(parcel, 24, allowedMediums, false);
    D2dFlowResult.writeIntArray(parcel, 25, excludedMediums, false);
    D2dFlowResult.writeBoolean(parcel, 26, enableAutoReconnect);
    D2dFlowResult.writeInt(parcel, 27, maxConnectionAttempts);
    D2dFlowResult.writeByteArray(parcel, 28, deviceInfo, false);
    D2dFlowResult.writeBoolean(parcel, 29, allowGattConnections);
    D2dFlowResult.writeInt(parcel, 30, connectionType);
    D2dFlowResult.writeBoolean(parcel, 31, enableLegacyBluetooth);
    D2dFlowResult.writeBoolean(parcel, 32, enableAdvertisingPowerSaving);
    D2dFlowResult.writeBoolean(parcel, 33, enableAutoBandwidthUpgrade);
    D2dFlowResult.writeBoolean(parcel, 34, enableBleL2capListening);
    D2dFlowResult.writeLong(parcel, 35, upgradeBandwidthTimeoutMillis);
    D2dFlowResult.writeString(parcel, 36, authenticationPassword, false);
    D2dFlowResult.writeParcelable(parcel, 37, customDataElements, flags, false);
    D2dFlowResult.writeBoolean(parcel, 38, skipPayloadInProgressUpdate);
    D2dFlowResult.writeBoolean(parcel, 39, allowWifiLanBlockList);
    D2dFlowResult.writeBoolean(parcel, 40, isUsbForced);
    D2dFlowResult.writeString(parcel, 41, wifiHotspotSsidPrefix, false);
    // Must come after the last field and use headerStart from beginHeader to close the block.
    D2dFlowResult.finishHeader(parcel, headerStart);
  }

  /**
   * These defaults match the starting locals in AdvertisingOptionsCreator.createFromParcel, so a
   * field missing from a parcel reads back with the same value a fresh instance has. Object and
   * array fields are left null.
   */
  public AdvertisingOptions() {
    autoUpgradeBandwidth = true;
    enforceTopologyConstraints = true;
    enableBluetooth = true;
    enableBle = true;
    lowPower = false;
    enableWifiLan = true;
    enableNfc = true;
    enableWifiAware = true;
    enableBluetoothListening = false;
    enableWebRtcListening = false;
    enableUwbRanging = false;
    uwbChannel = 0;
    uwbPreambleIndex = 0;
    flowId = 0L;
    enableOutOfBandConnection = false;
    disruptiveUpgrade = true;
    enableWifiDirect = false;
    useStableIdentifiers = true;
    enableAutoReconnect = true;
    maxConnectionAttempts = 0;
    allowGattConnections = true;
    connectionType = 0;
    enableLegacyBluetooth = false;
    enableAdvertisingPowerSaving = true;
    enableAutoBandwidthUpgrade = true;
    enableBleL2capListening = true;
    upgradeBandwidthTimeoutMillis = 0L;
    skipPayloadInProgressUpdate = false;
    allowWifiLanBlockList = true;
    // Required because isUsbForced is final.
    isUsbForced = false;
  }
}
