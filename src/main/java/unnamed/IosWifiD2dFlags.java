/*
 * Supplies the Wi-Fi device-to-device transfer settings from flags. The static block runs once, on
 * the class's first initialization; it builds a factory and creates one FlagValue per key with its
 * default. Each getter calls get() and casts the result to Boolean, Long, String or AppContext.
 * Timeouts come in both milliseconds and seconds, so each getter's suffix gives its unit.
 * instantMigrateEnabled is static and reads its flag without an instance, unlike the
 * IosWifiD2dConfig getters. Nothing is cached in this class.
 */
package unnamed;

public final class IosWifiD2dFlags implements IosWifiD2dConfig  {

  /**
   * The fields are static final and set once in the static block, so every IosWifiD2dFlags
   * instance shares the same FlagValue objects.
   */
  private static final FlagValue checkWifiBroadcastTimeoutMillis;
  private static final FlagValue catchExceptionOfUnregisterCheckWifiBroadcastReceiver;
  private static final FlagValue disableWifiSettingsDialogInQuickStart;
  private static final FlagValue staShortUrl;
  private static final FlagValue staUrl;
  private static final FlagValue exemptionForProtocolVersions;
  private static final FlagValue locationSettingsDialog;
  private static final FlagValue enableProtocolVersions;
  private static final FlagValue qrCodeSwitcherInDogfood;
  private static final FlagValue heartbeatTimeoutMillis;
  private static final FlagValue iosAppStoreId;
  private static final FlagValue hotspotName;
  private static final FlagValue removeInitProtocolRunnableOnDestroy;
  private static final FlagValue requestLocalNetworkPermission;
  private static final FlagValue serverSocketPort;
  private static final FlagValue confirmationDialogWhenDisallowingNearby;
  private static final FlagValue permissionPregrantInQs;
  private static final FlagValue wifiPickerDialogWhenLeavingHotspot;
  private static final FlagValue staQrCodeLogo;
  private static final FlagValue transferAttachments;
  private static final FlagValue transferCalendar;
  private static final FlagValue transferContacts;
  private static final FlagValue transferPhotos;
  private static final FlagValue transferVideos;
  private static final FlagValue unsupportedExtensionsInMediaFlavors;
  private static final FlagValue dialogDescriptionV4;
  private static final FlagValue disableWifiDuringConnection;
  private static final FlagValue hotspotDescriptionV3;
  private static final FlagValue hotspotFixSquishedQrCode;
  private static final FlagValue staReconnectionFailedTimeoutMillis;
  private static final FlagValue supportIosWifiD2d;
  private static final FlagValue hotspotBroadcastTimeoutSeconds;
  private static final FlagValue wifiStateBroadcastTimeoutSeconds;
  private static final FlagValue instantMigrate;
  
  static {
    // Uses the same namespace as the other Flags classes, and prepare() runs before any flag is
    // created from the factory.
    ConfigFlagsFactory factory = new ConfigFlagsFactory(FlagNamespace.forPackage("com.google.android.apps.pixelmigrate"), "", "", false).prepare();
    // Defaults to 30000 ms (30 s), which getCheckWifiBroadcastTimeoutMillis returns unchanged.
    checkWifiBroadcastTimeoutMillis = factory.createLongFlag("IosWifiD2dFeature__backup_ios_check_wifi_broadcast_timeout_millis", 30000L);
    // Off by default; IosWifiD2dConfigs exposes it under the shorter name
    // isCatchExceptionOfUnregister.
    catchExceptionOfUnregisterCheckWifiBroadcastReceiver = factory.createBooleanFlag("IosWifiD2dFeature__backup_ios_wifi_d2d_catch_exception_of_unregister_check_wifi_broadcast_receiver", false);
    factory.createStringFlag("IosWifiD2dFeature__backup_ios_wifi_d2d_deep_link_url","https://android.com/switch");
    disableWifiSettingsDialogInQuickStart = factory.createBooleanFlag("IosWifiD2dFeature__backup_ios_wifi_d2d_disable_wifi_settings_dialog_in_quick_start", false);
    // The short and full forms of one link are separate flags, and the short one has no scheme. A
    // change to one leaves the other as it was.
    staShortUrl = factory.createStringFlag("IosWifiD2dFeature__backup_ios_wifi_d2d_download_sta_short_url","g.co/android/sta");
    staUrl = factory.createStringFlag("IosWifiD2dFeature__backup_ios_wifi_d2d_download_sta_url","https://g.co/android/sta");
    // The exemption defaults to true while enableProtocolVersions below defaults to false.
    // Separate getters read the two, and nothing in this class ties them together.
    exemptionForProtocolVersions = factory.createBooleanFlag("IosWifiD2dFeature__backup_ios_wifi_d2d_enable_exemption_for_protocol_versions", true);
    // Off by default; IosWifiD2dConfigs.isLocationSettingsDialogEnabled forwards to it.
    locationSettingsDialog = factory.createBooleanFlag("IosWifiD2dFeature__backup_ios_wifi_d2d_enable_location_settings_dialog", false);
    enableProtocolVersions = factory.createBooleanFlag("IosWifiD2dFeature__backup_ios_wifi_d2d_enable_protocol_versions", false);
    // Off by default and read through isQrCodeSwitcherInDogfoodEnabled.
    qrCodeSwitcherInDogfood = factory.createBooleanFlag("IosWifiD2dFeature__backup_ios_wifi_d2d_enable_qrcode_switcher_in_dogfood", false);
    // The heartbeat timeout defaults to 10000 ms, or 10 s.
    heartbeatTimeoutMillis = factory.createLongFlag("IosWifiD2dFeature__backup_ios_wifi_d2d_heartbeat_timeout_milliseconds", 10000L);
    // Kept as a String, so getIosAppStoreId returns it as text with no numeric parsing.
    iosAppStoreId = factory.createStringFlag("IosWifiD2dFeature__backup_ios_wifi_d2d_ios_app_store_id","6449987166");
    // guess: key and default invented (no file gives them); the hotspot instructions show it.
    hotspotName = factory.createStringFlag("IosWifiD2dFeature__backup_ios_wifi_d2d_hotspot_name", "");
    // Off by default and read through isRemoveInitProtocolRunnableOnDestroy.
    removeInitProtocolRunnableOnDestroy = factory.createBooleanFlag("IosWifiD2dFeature__backup_ios_wifi_d2d_remove_init_protocol_and_handshake_runnable_when_destroy_service", false);
    requestLocalNetworkPermission = factory.createBooleanFlag("IosWifiD2dFeature__backup_ios_wifi_d2d_request_local_network_permission", true);
    // Defaults to 13185 and is stored as a long; getServerSocketPort returns it without range
    // checks.
    serverSocketPort = factory.createLongFlag("IosWifiD2dFeature__backup_ios_wifi_d2d_server_socket_port", 13185L);
    // The three dialog switches here, for disallowing nearby permission, the QS pregrant and the
    // Wi-Fi picker, default to false. IosWifiD2dConfigs exposes the first and the last as static
    // getters.
    confirmationDialogWhenDisallowingNearby = factory.createBooleanFlag("IosWifiD2dFeature__backup_ios_wifi_d2d_show_confirmation_dialog_when_disallowing_nearby_permission", false);
    permissionPregrantInQs = factory.createBooleanFlag("IosWifiD2dFeature__backup_ios_wifi_d2d_show_permission_pregrant_in_qs", false);
    wifiPickerDialogWhenLeavingHotspot = factory.createBooleanFlag("IosWifiD2dFeature__backup_ios_wifi_d2d_show_wifi_picker_dialog_when_leaving_hotspot_qr_code", false);
    staQrCodeLogo = factory.createBooleanFlag("IosWifiD2dFeature__backup_ios_wifi_d2d_support_sta_qr_code_logo", false);
    // The five per-type transfer switches (attachments, calendar, contacts, photos and videos) all
    // default to true. Each is read through its own getter.
    transferAttachments = factory.createBooleanFlag("IosWifiD2dFeature__backup_ios_wifi_d2d_transfer_attachments", true);
    transferCalendar = factory.createBooleanFlag("IosWifiD2dFeature__backup_ios_wifi_d2d_transfer_calendar", true);
    transferContacts = factory.createBooleanFlag("IosWifiD2dFeature__backup_ios_wifi_d2d_transfer_contacts", true);
    transferPhotos = factory.createBooleanFlag("IosWifiD2dFeature__backup_ios_wifi_d2d_transfer_photos", true);
    transferVideos = factory.createBooleanFlag("IosWifiD2dFeature__backup_ios_wifi_d2d_transfer_videos", true);
    // This proto flag takes a ProtoParser and an encoded default instead of a scalar default.
    // getUnsupportedExtensionsInMediaFlavors casts its value to AppContext.
    unsupportedExtensionsInMediaFlavors = factory.createProtoFlag("IosWifiD2dFeature__backup_ios_wifi_d2d_unsupported_extensions_in_media_flavors", new ProtoParser(15), "CgYucGxpc3Q");
    // The dialog description v4 switch defaults to false and the hotspot description v3 switch to
    // true. Each sits behind its own getter.
    dialogDescriptionV4 = factory.createBooleanFlag("IosWifiD2dFeature__backup_ios_wifi_dialog_description_v4", false);
    // Off by default and exposed statically as IosWifiD2dConfigs.isDisableWifiDuringConnection.
    disableWifiDuringConnection = factory.createBooleanFlag("IosWifiD2dFeature__backup_ios_wifi_disable_wifi_during_connection", false);
    hotspotDescriptionV3 = factory.createBooleanFlag("IosWifiD2dFeature__backup_ios_wifi_hotspot_description_v3", true);
    hotspotFixSquishedQrCode = factory.createBooleanFlag("IosWifiD2dFeature__backup_ios_wifi_hotspot_fix_squished_qrcode", true);
    // Defaults to 50000 ms, or 50 s.
    staReconnectionFailedTimeoutMillis = factory.createLongFlag("IosWifiD2dFeature__backup_ios_wifi_sta_reconnection_failed_timeout_millis", 50000L);
    // Defaults to true and is read by IosWifiD2dConfigs.isSupportIosWifiD2dEnabled through
    // getConfig.
    supportIosWifiD2d = factory.createBooleanFlag("IosWifiD2dFeature__backup_support_ios_wifi_d2d", true);
    // Both broadcast timeouts are in seconds with a default of 3, unlike the millisecond check
    // timeout above. Converted to milliseconds, 3 becomes 3000.
    hotspotBroadcastTimeoutSeconds = factory.createLongFlag("IosWifiD2dFeature__hotspot_broadcast_timeout_seconds", 3L);
    wifiStateBroadcastTimeoutSeconds = factory.createLongFlag("IosWifiD2dFeature__wifi_state_broadcast_timeout_seconds", 3L);
    // Key named after its caller (IosWifiTargetManager); off by default, so the transfer starts at once.
    instantMigrate = factory.createBooleanFlag("IosWifiD2dFeature__backup_ios_wifi_d2d_instant_migrate", false);

}
  
  @Override
  public final boolean isTransferVideosEnabled() {
    // Unboxes the Boolean; a value of another type fails the cast with ClassCastException.
    return ((Boolean) transferVideos.get());
  }
  
  @Override
  public final boolean isDialogDescriptionV4Enabled() {
    return ((Boolean) dialogDescriptionV4.get());
  }
  
  @Override
  public final boolean isDisableWifiDuringConnection() {
    return ((Boolean) disableWifiDuringConnection.get());
  }
  
  @Override
  public final boolean isHotspotDescriptionV3Enabled() {
    return ((Boolean) hotspotDescriptionV3.get());
  }
  
  @Override
  public final boolean isHotspotFixSquishedQrCodeEnabled() {
    return ((Boolean) hotspotFixSquishedQrCode.get());
  }
  
  @Override
  public final boolean isSupportIosWifiD2dEnabled() {
    return ((Boolean) supportIosWifiD2d.get());
  }
  
  @Override
  public final long getCheckWifiBroadcastTimeoutMillis() {
    // longValue() unboxes the value, which is 30000 by default.
    return ((Long) checkWifiBroadcastTimeoutMillis.get()).longValue();
  }
  
  @Override
  public final long getHeartbeatTimeoutMillis() {
    // Returns the heartbeat timeout as a long in milliseconds, 10000 by default, with no unit
    // conversion here.
    return ((Long) heartbeatTimeoutMillis.get()).longValue();
  }
  
  @Override
  public final long getServerSocketPort() {
    return ((Long) serverSocketPort.get()).longValue();
  }
  
  @Override
  public final long getStaReconnectionFailedTimeoutMillis() {
    return ((Long) staReconnectionFailedTimeoutMillis.get()).longValue();
  }
  
  @Override
  public final long getHotspotBroadcastTimeoutSeconds() {
    // The unit is seconds, not milliseconds, so the default 3 stands for 3 s.
    return ((Long) hotspotBroadcastTimeoutSeconds.get()).longValue();
  }
  
  @Override
  public final long getWifiStateBroadcastTimeoutSeconds() {
    // Uses the same 3-second default and unit as getHotspotBroadcastTimeoutSeconds.
    return ((Long) wifiStateBroadcastTimeoutSeconds.get()).longValue();
  }
  
  @Override
  public final AppContext getUnsupportedExtensionsInMediaFlavors() {
    // Only casts, so the proto object is returned as the flag gives it.
    return ((AppContext) unsupportedExtensionsInMediaFlavors.get());
  }
  
  @Override
  public final String getStaShortUrl() {
    // Both URL getters cast to String, so a null from get() would pass through as null.
    return ((String) staShortUrl.get());
  }
  
  @Override
  public final String getStaUrl() {
    return ((String) staUrl.get());
  }
  
  @Override
  public final String getIosAppStoreId() {
    return ((String) iosAppStoreId.get());
  }

  @Override
  public final String getHotspotName() {
    // Returned as stored, with a plain String cast.
    return ((String) hotspotName.get());
  }
  
  @Override
  public final boolean isCatchExceptionOfUnregisterCheckWifiBroadcastReceiver() {
    return ((Boolean) catchExceptionOfUnregisterCheckWifiBroadcastReceiver.get());
  }
  
  @Override
  public final boolean isDisableWifiSettingsDialogInQuickStart() {
    return ((Boolean) disableWifiSettingsDialogInQuickStart.get());
  }
  
  @Override
  public final boolean isExemptionForProtocolVersionsEnabled() {
    return ((Boolean) exemptionForProtocolVersions.get());
  }
  
  @Override
  public final boolean isLocationSettingsDialogEnabled() {
    return ((Boolean) locationSettingsDialog.get());
  }
  
  @Override
  public final boolean isEnableProtocolVersions() {
    return ((Boolean) enableProtocolVersions.get());
  }
  
  @Override
  public final boolean isQrCodeSwitcherInDogfoodEnabled() {
    return ((Boolean) qrCodeSwitcherInDogfood.get());
  }
  
  @Override
  public final boolean isRemoveInitProtocolRunnableOnDestroy() {
    return ((Boolean) removeInitProtocolRunnableOnDestroy.get());
  }
  
  @Override
  public final boolean isRequestLocalNetworkPermission() {
    return ((Boolean) requestLocalNetworkPermission.get());
  }
  
  @Override
  public final boolean isConfirmationDialogWhenDisallowingNearby() {
    return ((Boolean) confirmationDialogWhenDisallowingNearby.get());
  }
  
  @Override
  public final boolean isPermissionPregrantInQs() {
    return ((Boolean) permissionPregrantInQs.get());
  }
  
  @Override
  public final boolean isWifiPickerDialogWhenLeavingHotspot() {
    return ((Boolean) wifiPickerDialogWhenLeavingHotspot.get());
  }
  
  @Override
  public final boolean isStaQrCodeLogoSupported() {
    return ((Boolean) staQrCodeLogo.get());
  }
  
  @Override
  public final boolean isTransferAttachmentsEnabled() {
    return ((Boolean) transferAttachments.get());
  }
  
  @Override
  public final boolean isTransferCalendarEnabled() {
    return ((Boolean) transferCalendar.get());
  }
  
  @Override
  public final boolean isTransferContactsEnabled() {
    return ((Boolean) transferContacts.get());
  }
  
  @Override
  public final boolean isTransferPhotosEnabled() {
    return ((Boolean) transferPhotos.get());
  }

  /** Whether the Wi-Fi transfer may wait for onReadyForTransfer instead of starting when the item meta arrives. */
  public static boolean instantMigrateEnabled() {
    // Static, unlike the interface getters, so it is read from the class directly rather than
    // through IosWifiD2dConfigs.getConfig().
    return ((Boolean) instantMigrate.get());
  }
}
