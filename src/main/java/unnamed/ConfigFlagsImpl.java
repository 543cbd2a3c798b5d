/*
 * Registers twenty-one typed remote-config flags in one fixed namespace when the class loads, and
 * exposes each one through a typed getter required by BackupFlags2. The static initializer builds
 * a single factory with defaults applied. It asks that factory for one FlagValue per key, passing
 * a compiled-in default, and stores each handle in a static final field that every instance
 * shares. Getters keep no state of their own. Each call goes back to its handle and casts or
 * unboxes what it returns, so callers see whatever the handle yields at call time, not a value
 * fixed when the object was built.
 */
package unnamed;

/** Flags with default values. */
public final class ConfigFlagsImpl implements BackupFlags2 {
  /**
   * Every handle is static final and is assigned exactly once in the static block; Java rejects
   * the class if any of them is left unassigned or assigned twice.
   */
  private static final FlagValue apkD2dTransfer;
  private static final FlagValue copyingScreenTimeoutMillis;
  private static final FlagValue detectDevicesTimeoutMs;
  private static final FlagValue iosAppMapperAuthScope;
  private static final FlagValue iosCacheNonMediaDuringIndexing;
  private static final FlagValue iosCachePhotosAndVideosDuringIndexing;
  private static final FlagValue iosDefaultAppsMap;
  private static final FlagValue iosHaltFullBackupDuringCopying;
  private static final FlagValue iosLauncherDefaultHotseats;
  private static final FlagValue iosLauncherDefaultFolder;
  private static final FlagValue iosMaxPhotoVideoSkipProportion;
  private static final FlagValue iosRestoreMessageAttachmentsFromEncryptedDevice;
  private static final FlagValue iosTransferFontSize;
  private static final FlagValue iosTransferLauncherLayout;
  private static final FlagValue iosTransferScreenTimeout;
  private static final FlagValue iosTransferWifiNetworks;
  private static final FlagValue iosTransferWifiNetworksWithPassword;
  private static final FlagValue iosUnmatchedPreinstalledAppsMap;
  private static final FlagValue p2pPlayServiceRetryCooloffMs;
  private static final FlagValue p2pPlayServiceRetryCount;
  private static final FlagValue reservedProportionForD2d;

  static {
    // Every flag below comes from this one factory, so all keys share its namespace, its two empty
    // strings and its false argument; withDefaults() is applied before any flag is requested.
    ConfigFlagsFactory configFlagsFactory =
        new ConfigFlagsFactory(
                FlagNamespace.of("com.google.android.apps.pixelmigrate"),
                "",
                "",
                false)
            .withDefaults();
    // Registered with getBoolean, so its getter unboxes a Boolean; the second argument, false, is
    // the compiled-in default.
    apkD2dTransfer =
        configFlagsFactory.getBoolean(
            "Eu10__backup_apk_d2d_transfer",
            false);
    // Default is 3000 ms, which is three seconds; the getter returns it as a primitive long.
    copyingScreenTimeoutMillis =
        configFlagsFactory.getLong(
            "Eu10__backup_copying_screen_timeout_millis",
            3000L);
    // Default is 30000 ms, or thirty seconds, which is ten times the copying-screen default above.
    detectDevicesTimeoutMs =
        configFlagsFactory.getLong(
            "Eu10__backup_detect_devices_timeout_ms",
            30000L);
    // String flag whose default is an OAuth2 scope string; getIosAuthScope only casts it, so
    // whatever the handle holds, including null, reaches callers unchanged.
    iosAppMapperAuthScope =
        configFlagsFactory.getString(
            "Eu10__backup_ios_app_mapper_auth_scope",
            "oauth2:https://www.googleapis.com/auth/android_backup.migration");
    iosCacheNonMediaDuringIndexing =
        configFlagsFactory.getBoolean(
            "Eu10__backup_ios_cache_non_media_full_backup_data_during_indexing",
            false);
    iosCachePhotosAndVideosDuringIndexing =
        configFlagsFactory.getBoolean(
            "Eu10__backup_ios_cache_photos_and_videos_full_backup_data_during_indexing",
            false);
    // Proto-typed flag parsed by ProtoFlagParser(6), the same parser argument that all four proto
    // flags here use; the long literal is its encoded default.
    iosDefaultAppsMap =
        configFlagsFactory.getProto(
            "Eu10__backup_ios_default_apps_map_ios_to_android",
            new ProtoFlagParser(6),
            "CjBjb20uYXBwbGUuY2FtZXJhL2NvbS5nb29nbGUuYW5kcm9pZC5Hb29nbGVDYW1lcmEKMmNvbS5hcHBsZS5jYWxjdWxhdG9yL2NvbS5nb29nbGUuYW5kcm9pZC5jYWxjdWxhdG9yCi9jb20uYXBwbGUubW9iaWxlY2FsL2NvbS5nb29nbGUuYW5kcm9pZC5jYWxlbmRhcgoqY29tLmFwcGxlLm1vYmlsZW1haWwvY29tLmdvb2dsZS5hbmRyb2lkLmdtCi9jb20uYXBwbGUubW9iaWxlcGhvbmUvY29tLmdvb2dsZS5hbmRyb2lkLmRpYWxlcgopY29tLmFwcGxlLm1vYmlsZXNhZmFyaS9jb20uYW5kcm9pZC5jaHJvbWUKOGNvbS5hcHBsZS5tb2JpbGVzbGlkZXNob3cvY29tLmdvb2dsZS5hbmRyb2lkLmFwcHMucGhvdG9zCjJjb20uYXBwbGUubW9iaWxldGltZXIvY29tLmdvb2dsZS5hbmRyb2lkLmRlc2tjbG9jawomY29tLmFwcGxlLkFwcFN0b3JlL2NvbS5hbmRyb2lkLnZlbmRpbmcKNWNvbS5hcHBsZS5Eb2N1bWVudHNBcHAvY29tLmdvb2dsZS5hbmRyb2lkLmRvY3VtZW50c3VpCitjb20uYXBwbGUuTWFwcy9jb20uZ29vZ2xlLmFuZHJvaWQuYXBwcy5tYXBzCjdjb20uYXBwbGUuTW9iaWxlQWRkcmVzc0Jvb2svY29tLmdvb2dsZS5hbmRyb2lkLmNvbnRhY3RzCjVjb20uYXBwbGUuTW9iaWxlU01TL2NvbS5nb29nbGUuYW5kcm9pZC5hcHBzLm1lc3NhZ2luZwoqY29tLmFwcGxlLlByZWZlcmVuY2VzL2NvbS5hbmRyb2lkLnNldHRpbmdz");
    iosHaltFullBackupDuringCopying =
        configFlagsFactory.getBoolean(
            "Eu10__backup_ios_halt_full_backup_during_copying",
            false);
    iosLauncherDefaultHotseats =
        configFlagsFactory.getProto(
            "Eu10__backup_ios_launcher_default_android_hotseats",
            new ProtoFlagParser(6),
            "Chljb20uZ29vZ2xlLmFuZHJvaWQuZGlhbGVyCiFjb20uZ29vZ2xlLmFuZHJvaWQuYXBwcy5tZXNzYWdpbmcKE2NvbS5hbmRyb2lkLnZlbmRpbmcKEmNvbS5hbmRyb2lkLmNocm9tZQofY29tLmdvb2dsZS5hbmRyb2lkLkdvb2dsZUNhbWVyYQ");
    iosLauncherDefaultFolder =
        configFlagsFactory.getProto(
            "Eu10__backup_ios_launcher_default_ios_folder",
            new ProtoFlagParser(6),
            "CgVBcHBsZQ");
    // Double flag with a default of 0.85, the same default as reservedProportionForD2d; its getter
    // unboxes it with doubleValue().
    iosMaxPhotoVideoSkipProportion =
        configFlagsFactory.getDouble(
            "Eu10__backup_ios_maximum_proportion_of_photos_and_videos_to_skip_full_backup_during_copying",
            0.85);
    iosRestoreMessageAttachmentsFromEncryptedDevice =
        configFlagsFactory.getBoolean(
            "Eu10__backup_ios_restore_message_attachments_from_encrypted_device",
            false);
    // One of four iOS transfer switches that default to true (font size, screen timeout, Wi-Fi
    // networks, and Wi-Fi with password); the launcher-layout switch defaults to false.
    iosTransferFontSize =
        configFlagsFactory.getBoolean(
            "Eu10__backup_ios_transfer_font_size",
            true);
    iosTransferLauncherLayout =
        configFlagsFactory.getBoolean(
            "Eu10__backup_ios_transfer_launcher_layout",
            false);
    iosTransferScreenTimeout =
        configFlagsFactory.getBoolean(
            "Eu10__backup_ios_transfer_screen_timeout",
            true);
    iosTransferWifiNetworks =
        configFlagsFactory.getBoolean(
            "Eu10__backup_ios_transfer_wifi_networks",
            true);
    iosTransferWifiNetworksWithPassword =
        configFlagsFactory.getBoolean(
            "Eu10__backup_ios_transfer_wifi_networks_with_password",
            true);
    iosUnmatchedPreinstalledAppsMap =
        configFlagsFactory.getProto(
            "Eu10__backup_ios_unmatched_preinstalled_apps_ios_to_android_map",
            new ProtoFlagParser(6),
            "CjJjb20uYXBwbGUuZmFjZXRpbWUvY29tLmdvb2dsZS5hbmRyb2lkLmFwcHMudGFjaHlvbgouY29tLmFwcGxlLmlCb29rcy9jb20uZ29vZ2xlLmFuZHJvaWQuYXBwcy5ib29rcwo0Y29tLmFwcGxlLm1vYmlsZW1lLmZtaXAxL2NvbS5nb29nbGUuYW5kcm9pZC5hcHBzLmFkbQotY29tLmFwcGxlLm1vYmlsZW5vdGVzL2NvbS5nb29nbGUuYW5kcm9pZC5rZWVwCjBjb20uYXBwbGUubmV3cy9jb20uZ29vZ2xlLmFuZHJvaWQuYXBwcy5tYWdhemluZXMKM2NvbS5hcHBsZS5wb2RjYXN0cy9jb20uZ29vZ2xlLmFuZHJvaWQuYXBwcy5wb2RjYXN0cwoqY29tLmFwcGxlLnZpZGVvcy9jb20uZ29vZ2xlLmFuZHJvaWQudmlkZW9zCjBjb20uYXBwbGUuSGVhbHRoL2NvbS5nb29nbGUuYW5kcm9pZC5hcHBzLmZpdG5lc3MKNWNvbS5hcHBsZS5Ib21lL2NvbS5nb29nbGUuYW5kcm9pZC5hcHBzLmNocm9tZWNhc3QuYXBwCidjb20uYXBwbGUuTXVzaWMvY29tLmFwcGxlLmFuZHJvaWQubXVzaWMKN2NvbS5hcHBsZS5QYXNzYm9vay9jb20uZ29vZ2xlLmFuZHJvaWQuYXBwcy53YWxsZXRuZmNyZWwKNWNvbS5hcHBsZS5UcmFuc2xhdGUvY29tLmdvb2dsZS5hbmRyb2lkLmFwcHMudHJhbnNsYXRlCjVjb20uYXBwbGUuVm9pY2VNZW1vcy9jb20uZ29vZ2xlLmFuZHJvaWQuYXBwcy5yZWNvcmRlcgosY29tLmFwcGxlLmZpbmRteS9jb20uZ29vZ2xlLmFuZHJvaWQuYXBwcy5hZG0KLWNvbS5hcHBsZS50di9jb20uYXBwbGUuYXR2ZS5hbmRyb2lkdHYuYXBwbGV0dg");
    // Read by its own getter, separately from the retry count below; as registered, the pair
    // defaults to 500 ms and 2, and changing one key leaves the other at its default.
    p2pPlayServiceRetryCooloffMs =
        configFlagsFactory.getLong(
            "Eu10__backup_p2p_play_service_retry_cooloff_ms",
            500L);
    // Registered with getLong, so the count comes back as a long rather than an int.
    p2pPlayServiceRetryCount =
        configFlagsFactory.getLong(
            "Eu10__backup_p2p_play_service_retry_count",
            2L);
    reservedProportionForD2d =
        configFlagsFactory.getDouble(
            "Eu10__backup_reserved_proportion_for_d2d",
            0.85);
  }

  /**
   * Holds no instance state; any number of instances read the same static handles.
   */
  public ConfigFlagsImpl() {}

  @Override
  public final double getIosMaxPhotoVideoSkipProportion() {
    // Each numeric getter casts the handle's value to the boxed type used at registration and then
    // unboxes it; a value of another type throws ClassCastException, and null throws
    // NullPointerException when unboxed.
    return ((Double) iosMaxPhotoVideoSkipProportion.get()).doubleValue();
  }

  @Override
  public final double getReservedProportionForD2d() {
    return ((Double) reservedProportionForD2d.get()).doubleValue();
  }

  @Override
  public final long getCopyingScreenTimeoutMillis() {
    return ((Long) copyingScreenTimeoutMillis.get()).longValue();
  }

  @Override
  public final long getDetectDevicesTimeoutMs() {
    return ((Long) detectDevicesTimeoutMs.get()).longValue();
  }

  @Override
  public final long getP2pPlayServiceRetryCooloffMs() {
    return ((Long) p2pPlayServiceRetryCooloffMs.get()).longValue();
  }

  @Override
  public final long getP2pPlayServiceRetryCount() {
    return ((Long) p2pPlayServiceRetryCount.get()).longValue();
  }

  /**
   * Returns the parsed AppContext, not the encoded default string.
   */
  @Override
  public final AppContext getIosDefaultAppsMap() {
    return (AppContext) iosDefaultAppsMap.get();
  }

  @Override
  public final AppContext getIosLauncherDefaultHotseats() {
    // The getter only casts and adds no copy, so callers receive the object the handle returns.
    return (AppContext) iosLauncherDefaultHotseats.get();
  }

  @Override
  public final AppContext getIosLauncherDefaultFolder() {
    return (AppContext) iosLauncherDefaultFolder.get();
  }

  @Override
  public final AppContext getIosUnmatchedPreinstalledAppsMap() {
    return (AppContext) iosUnmatchedPreinstalledAppsMap.get();
  }

  @Override
  public final String getIosAuthScope() {
    // Reads the iosAppMapperAuthScope handle, even though the getter has the shorter name
    // getIosAuthScope.
    return (String) iosAppMapperAuthScope.get();
  }

  @Override
  public final boolean isApkD2dTransfer() {
    // The boolean getters from here on use the same cast-then-unbox pattern as the numeric getters
    // above.
    return ((Boolean) apkD2dTransfer.get()).booleanValue();
  }

  @Override
  public final boolean isIosCacheNonMediaDuringIndexing() {
    return ((Boolean) iosCacheNonMediaDuringIndexing.get()).booleanValue();
  }

  @Override
  public final boolean isIosCachePhotosAndVideosDuringIndexing() {
    return ((Boolean) iosCachePhotosAndVideosDuringIndexing.get()).booleanValue();
  }

  @Override
  public final boolean isIosHaltFullBackupDuringCopying() {
    return ((Boolean) iosHaltFullBackupDuringCopying.get()).booleanValue();
  }

  @Override
  public final boolean isIosRestoreMessageAttachmentsFromEncryptedDevice() {
    return ((Boolean) iosRestoreMessageAttachmentsFromEncryptedDevice.get()).booleanValue();
  }

  @Override
  public final boolean isIosTransferFontSize() {
    return ((Boolean) iosTransferFontSize.get()).booleanValue();
  }

  @Override
  public final boolean isIosTransferLauncherLayout() {
    return ((Boolean) iosTransferLauncherLayout.get()).booleanValue();
  }

  @Override
  public final boolean isIosTransferScreenTimeout() {
    return ((Boolean) iosTransferScreenTimeout.get()).booleanValue();
  }

  @Override
  public final boolean isIosTransferWifiNetworks() {
    return ((Boolean) iosTransferWifiNetworks.get()).booleanValue();
  }

  @Override
  public final boolean isIosTransferWifiNetworksWithPassword() {
    return ((Boolean) iosTransferWifiNetworksWithPassword.get()).booleanValue();
  }
}
