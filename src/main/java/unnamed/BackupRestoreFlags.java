/*
 * Supplies the backup and restore settings from flags. The static block runs once, on the class's
 * first initialization; it builds a factory and creates each flag from a key and a default. Each
 * getter calls get() on its FlagValue, casts the result to Long or Boolean and unboxes it, with no
 * caching between calls.
 */
package unnamed;

public final class BackupRestoreFlags implements BackupRestoreConfig {

  private static final FlagValue compatiblePackagesRetryCalls;
  private static final FlagValue packagesForDeviceRetryCalls;
  private static final FlagValue setSecondaryKeyVersion;
  private static final FlagValue skipCloudRestoreCrashesThreshold;
  private static final FlagValue skipCloudRestoreIfCrashed;
  private static final FlagValue sleepBetweenPlayRetriesForInvalidBundleMs;
  private static final FlagValue sleepBetweenPlayRetriesMs;
  private static final FlagValue usbGuidedTransfer;
  
  static {
    ConfigFlagsFactory factory = new ConfigFlagsFactory(FlagNamespace.forPackage("com.google.android.apps.pixelmigrate"), "", "", false).prepare();
    // Both retry limits default to 2. The getters pass the value through without bounds checks, so
    // zero or negative values reach the caller as stored.
    compatiblePackagesRetryCalls = factory.createLongFlag("backup_max_get_compatible_packages_retry_calls", 2L);
    packagesForDeviceRetryCalls = factory.createLongFlag("backup_max_get_packages_for_device_retry_calls", 2L);
    factory.createLongFlag("backup_server_environment_logging_key", 1L);
    factory.createStringFlag("backup_server_url","https://android.googleapis.com/apps-backup");
    factory.createBooleanFlag("backup_should_decrypt_ios_backup", false);
    setSecondaryKeyVersion = factory.createBooleanFlag("backup_should_set_secondary_key_version_in_restore_requests", true);
    // The crash threshold defaults to 3 and is read by getSkipCloudRestoreCrashesThreshold. It is
    // separate from the on/off switch skipCloudRestoreIfCrashed, which defaults to false.
    skipCloudRestoreCrashesThreshold = factory.createLongFlag("backup_skip_cloud_restore_crashes_threshold", 3L);
    skipCloudRestoreIfCrashed = factory.createBooleanFlag("backup_skip_cloud_restore_if_crashed", false);
    // Sleep defaults are in milliseconds: 5000 (5 s) after an invalid bundle, and 4000 (4 s) for
    // other retries on the next line.
    sleepBetweenPlayRetriesForInvalidBundleMs = factory.createLongFlag("backup_sleep_between_play_retries_for_invalid_bundle_ms", 5000L);
    sleepBetweenPlayRetriesMs = factory.createLongFlag("backup_sleep_between_play_retries_ms", 4000L);
    // Defaults to true, so isUsbGuidedTransferEnabled reports true unless the flag holds another
    // value.
    usbGuidedTransfer = factory.createBooleanFlag("backup_use_usb_guided_transfer", true);
    factory.createLongFlag("backup_vault_challenge_request_timeout_millis", 10000L);
    factory.createBooleanFlag("backup_enable_app_picker_in_add_account_flow", true);
    factory.createLongFlag("backup_max_ios_wallpaper_size_to_convert_in_bytes", 52428800L);
    factory.createBooleanFlag("backup_should_sync_phenotype", false);

}
  
  @Override
  public final long getCompatiblePackagesRetryCalls() {
    return ((Long) compatiblePackagesRetryCalls.get()).longValue();
  }
  
  @Override
  public final long getPackagesForDeviceRetryCalls() {
    return ((Long) packagesForDeviceRetryCalls.get()).longValue();
  }
  
  @Override
  public final long getSkipCloudRestoreCrashesThreshold() {
    // Unboxes through longValue(); a value of another type fails the Long cast with
    // ClassCastException.
    return ((Long) skipCloudRestoreCrashesThreshold.get()).longValue();
  }
  
  @Override
  public final long getSleepBetweenPlayRetriesForInvalidBundleMs() {
    return ((Long) sleepBetweenPlayRetriesForInvalidBundleMs.get()).longValue();
  }
  
  @Override
  public final long getSleepBetweenPlayRetriesMs() {
    return ((Long) sleepBetweenPlayRetriesMs.get()).longValue();
  }
  
  @Override
  public final boolean shouldSetSecondaryKeyVersion() {
    return ((Boolean) setSecondaryKeyVersion.get());
  }
  
  @Override
  public final boolean shouldSkipCloudRestoreIfCrashed() {
    return ((Boolean) skipCloudRestoreIfCrashed.get());
  }
  
  @Override
  public final boolean isUsbGuidedTransferEnabled() {
    return ((Boolean) usbGuidedTransfer.get());
  }
}
