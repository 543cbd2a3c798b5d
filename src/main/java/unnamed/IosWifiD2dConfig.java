package unnamed;

/**
 * The iOS Wi-Fi D2D flags that IosWifiD2dFlags reads, as IosWifiD2dConfigs hands them out.
 */
public interface IosWifiD2dConfig {
  boolean isTransferVideosEnabled();
  boolean isDialogDescriptionV4Enabled();
  boolean isDisableWifiDuringConnection();
  boolean isHotspotDescriptionV3Enabled();
  boolean isHotspotFixSquishedQrCodeEnabled();
  boolean isSupportIosWifiD2dEnabled();
  long getCheckWifiBroadcastTimeoutMillis();
  long getHeartbeatTimeoutMillis();
  long getServerSocketPort();
  long getStaReconnectionFailedTimeoutMillis();
  long getHotspotBroadcastTimeoutSeconds();
  long getWifiStateBroadcastTimeoutSeconds();
  AppContext getUnsupportedExtensionsInMediaFlavors();
  String getStaShortUrl();
  String getStaUrl();
  String getIosAppStoreId();
  String getHotspotName();
  boolean isCatchExceptionOfUnregisterCheckWifiBroadcastReceiver();
  boolean isDisableWifiSettingsDialogInQuickStart();
  boolean isExemptionForProtocolVersionsEnabled();
  boolean isLocationSettingsDialogEnabled();
  boolean isEnableProtocolVersions();
  boolean isQrCodeSwitcherInDogfoodEnabled();
  boolean isRemoveInitProtocolRunnableOnDestroy();
  boolean isRequestLocalNetworkPermission();
  boolean isConfirmationDialogWhenDisallowingNearby();
  boolean isPermissionPregrantInQs();
  boolean isWifiPickerDialogWhenLeavingHotspot();
  boolean isStaQrCodeLogoSupported();
  boolean isTransferAttachmentsEnabled();
  boolean isTransferCalendarEnabled();
  boolean isTransferContactsEnabled();
  boolean isTransferPhotosEnabled();
}
