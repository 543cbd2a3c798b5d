/*
 * Holds eight flag suppliers and exposes the first and eighth as booleans by casting them to
 * RestoreToggleSupplier and reading the flag. Two constructors fill the same fields: one takes OnDemandValue
 * values in a shuffled order and null-checks each, the other takes FactoryInputProvider providers in order without
 * checks.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class FeatureFlags {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("unnamed/FeatureFlags");
  // Launcher restore: whether the start broadcast turns on the stub launcher, and how long the
  // stub waits before it finishes the restore (a negative delay never finishes it).
  public static final Flag<Boolean> launcherStartEnabled = new Flag<>("launcher_restore_start_enabled", false);
  public static final Flag<Boolean> launcherStartFallback = new Flag<>("launcher_restore_start_fallback", false);
  public static final Flag<Long> stubDelayMs = new Flag<>("launcher_restore_stub_delay_ms", -1L);
  // Whether starting the restore flow from the choice screen is held back (invented key, off by default).
  private static final Flag<Boolean> restoreFlowStartHeld = new Flag<>("restore_flow_start_held", false);

  public static boolean y() {
    return restoreFlowStartHeld.get();
  }

  // How often UsbDevicesPoller looks for attached USB devices.
  public static final Flag<Long> usbPollIntervalMs = new Flag<>("usb_device_poll_interval_ms", 1000L);

  // Flags that BackupFlags also declares: the same setting, read here with its type.
  public static final Flag<Boolean> finishIfRestoreStarted =
      backupFlag("backup_finish_cloud_activity_immediately_if_restore_started", true);
  public static final Flag<Integer> contactsRestoreMaxRetries =
      backupFlag("backup_contacts_restore_operation_retry_times", 2);
  public static final Flag<Long> WAITING_SCREEN_TIMEOUT_MS =
      backupFlag("backup_cloud_restore_activity_finish_timeout_millis", TimeUnit.SECONDS.toMillis(90L));
  public static final Flag<Integer> minSourceGmsCoreVersion =
      backupFlag("backup_gmscore_source_min_version", 9800000);
  public static final Flag<Integer> callLogBatchSize =
      backupFlag("backup_d2d_max_operations_per_call_logs_batch", 500);
  public static final Flag<Integer> retryInitialDelay =
      backupFlag("backup_initial_backoff_ios_calendar_flavor_in_d2d_migrate_in_secs", 4);
  public static final Flag<Integer> retryMaxDelay =
      backupFlag("backup_max_backoff_ios_calendar_flavor_in_d2d_migrate_in_secs", 40);
  public static final Flag<Boolean> preserveTimestamps =
      backupFlag("backup_enable_set_last_modified_date", true);
  public static final Flag<Boolean> checkStorageLimit =
      backupFlag("backup_disable_d2d_copy_button_if_over_space_limit", true);
  public static final Flag<Integer> appDataSecondsPerApp =
      backupFlag("backup_d2d_app_data_transfer_duration_estimate_in_secs", 2);
  public static final Flag<Boolean> SMART_DEVICE_ENABLED =
      backupFlag("backup_enable_smart_device_flow_in_d2d_migrate_target", true);
  public static final Flag<Boolean> SMART_DEVICE_DEFERRED =
      backupFlag("backup_do_smart_setup_with_account_deferred", true);
  public static final Flag<Long> smartDeviceTimeoutFlag =
      backupFlag("backup_smart_device_activity_not_shown_timeout_ms", 0L);
  public static final Flag<Boolean> decryptionFlow = backupFlag("backup_should_decrypt_ios_backup", false);
  public static final Flag<Boolean> retryOnDecryptFailure =
      backupFlag("backup_should_handle_ios_recoverable_errors", true);
  public static final Flag<String> HIDDEN_SUMMARY_TYPES =
      backupFlag("backup_target_transfer_summary_fragment_disable_result_flavors", "");
  public static final Flag<Long> transferTimeoutMillis =
      backupFlag("backup_target_d2d_timeout_ms", TimeUnit.MINUTES.toMillis(10L));
  public static final Flag<Long> reservedStorage =
      backupFlag("backup_reserved_bytes_for_d2d", 3L * 1024 * 1024 * 1024);
  public static final Flag<Boolean> SELECTION_ENABLED =
      backupFlag("backup_enable_app_picker_screen_in_d2d_migrate", true);
  public static final Flag<String> INCLUDED_APPS_LIST =
      backupFlag("backup_deferred_allowlist_for_installed_apps", "");
  public static final Flag<String> EXCLUDED_APPS_LIST =
      backupFlag("backup_deferred_blacklist_for_installed_apps", "");

  // Flags of their own; their defaults are what the callers imply.
  public static final Flag<Boolean> appFetchEnabled = new Flag<>("app_fetch_enabled", true);
  public static final Flag<Boolean> deferredAppFetchEnabled = new Flag<>("deferred_app_fetch_enabled", true);
  public static final Flag<Boolean> BLOCKSTORE_ENABLED = new Flag<>("cloud_restore_blockstore_enabled", true);
  public static final Flag<Integer> CONTACTS_RESTORE_ATTEMPTS = new Flag<>("contacts_restore_attempts", 3);
  public static final Flag<Boolean> contactsRestoreFallback = new Flag<>("contacts_restore_in_activity", false);
  public static final Flag<Long> continueTimeout = new Flag<>("cloud_restore_continue_timeout_ms", 0L);
  public static final Flag<Boolean> d2dMigrateEnabled = new Flag<>("flow_choice_d2d_migrate_enabled", true);
  public static final Flag<Boolean> otherRestoreEnabled = new Flag<>("flow_choice_other_restore_enabled", true);
  public static final Flag<Boolean> SEND_CALLER_ANDROID_ID = new Flag<>("send_caller_android_id", true);
  public static final Flag<Boolean> SKIP_FLOW_CHOICE = new Flag<>("skip_flow_choice", true);
  public static final Flag<Boolean> skippedFlowFlag = new Flag<>("ios_transfer_skipped_flow_choice", true);
  public static final Flag<Boolean> dialogFlowFlag = new Flag<>("ios_transfer_dialog_flow", true);
  public static final Flag<Boolean> whatsappMigrationEnabled = new Flag<>("usb_whatsapp_migration_enabled", true);
  public static final Flag<Boolean> usbReceiversFlag = new Flag<>("usb_attach_receivers_enabled", true);
  public static final Flag<Boolean> skipExistingItems = new Flag<>("d2d_skip_existing_items", true);
  public static final Flag<Boolean> CHECK_DEVICE_LOCK = new Flag<>("ios_check_device_lock", true);
  public static final Flag<Boolean> adjustAppPickerContinueText = new Flag<>("adjust_app_picker_continue_text", true);
  // Estimates: 100,000,000 bytes a minute is the callers' own example.
  public static final Flag<Long> transferBytesPerMinute = new Flag<>("d2d_transfer_bytes_per_minute", 100_000_000L);
  // A positive value caps the title's lines; 0 leaves the layout's own.
  public static final Flag<Integer> maxLinesOverride = new Flag<>("title_max_lines_override", 0);
  // 0 posts no timeout.
  public static final Flag<Integer> postDelayMs = new Flag<>("power_only_cable_timeout_ms", 5000);
  // iOS media post-processing: async, its timeout, and the optional limit on queued files.
  public static final Flag<Boolean> USE_SEMAPHORE =
      backupFlag("backup_ios_media_post_processing_should_be_async", true);
  public static final Flag<Long> SEMAPHORE_TIMEOUT_MILLIS =
      backupFlag("backup_ios_post_processing_timeout_millis", TimeUnit.SECONDS.toMillis(5L));
  public static final Flag<Boolean> SEMAPHORE_PERMITS_ENABLED =
      backupFlag("backup_ios_media_post_processing_queue_should_have_size_limit", false);
  public static final Flag<Integer> SEMAPHORE_PERMITS =
      backupFlag("backup_ios_media_post_processing_queue_size_limit", 10);
  // USB attach: repeated attaches or not-ready reports within a window count as a bad cable; past
  // the retry limit the device is set aside for the blacklist time.
  public static final Flag<Integer> blacklistTimeoutMs = new Flag<>("usb_blacklist_timeout_ms", 60_000);
  public static final Flag<Integer> attachWindowMs = new Flag<>("usb_attach_window_ms", 5000);
  public static final Flag<Integer> maxAttachRetries = new Flag<>("usb_max_attach_retries", 3);
  public static final Flag<Integer> prepareWindowMs = new Flag<>("usb_prepare_window_ms", 5000);
  public static final Flag<Integer> maxPrepareRetries = new Flag<>("usb_max_prepare_retries", 3);
  public static final Flag<Boolean> allowUnsupportedPhones = new Flag<>("usb_allow_unsupported_phones", false);
  // USB port roles: switching the port to host, the wait between tries, and the number of tries.
  public static final Flag<Boolean> allowPortRoleSwitch = new Flag<>("usb_allow_port_role_switch", true);
  public static final Flag<Boolean> showPortError = new Flag<>("usb_show_port_error", true);
  public static final Flag<Boolean> portRoleSwitchEnabled = new Flag<>("usb_port_role_switch_enabled", true);
  public static final Flag<Long> portRoleSwitchCooldownMs = new Flag<>("usb_port_role_switch_cooldown_ms", 2000L);
  public static final Flag<Integer> maxRetries = new Flag<>("usb_port_role_switch_max_retries", 3);
  public static final Flag<Boolean> startWithIndexingFlag = new Flag<>("wifi_d2d_start_with_indexing", true);

  /** A flag of BackupFlags' namespace under its key. */
  private static <T> Flag<T> backupFlag(String name, T defaultValue) {
    return new Flag<>("com.google.android.apps.pixelmigrate:" + name, defaultValue);
  }

  /**
   * Whether the platform reports a docked port's disabled USB data in host mode on its own
   * (UsbPortStatus.DATA_STATUS_DISABLED_DOCK_HOST_MODE, 64, from Android 14); before, docking gives 8.
   */
  public static boolean isTypeCSupported() {
    return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
  }

  /** Whether a Wi-Fi transfer starts by indexing the source. */
  public static boolean startWithIndexing() {
    return startWithIndexingFlag.get();
  }

  public final OnDemandValue firstFlag;
  public final OnDemandValue secondFlag;
  public final OnDemandValue thirdFlag;
  public final OnDemandValue fourthFlag;
  public final OnDemandValue fifthFlag;
  public final OnDemandValue sixthFlag;
  public final OnDemandValue seventhFlag;
  public final OnDemandValue eighthFlag;

  public FeatureFlags(
    OnDemandValue fourthFlag,
    OnDemandValue sixthFlag,
    OnDemandValue thirdFlag,
    OnDemandValue eighthFlag,
    OnDemandValue seventhFlag,
    OnDemandValue secondFlag,
    OnDemandValue fifthFlag,
    OnDemandValue firstFlag
  ) {
    // Each getClass() call throws NullPointerException on a null argument, so a missing flag is
    // rejected before any field is assigned.
    fourthFlag.getClass();
    sixthFlag.getClass();
    thirdFlag.getClass();
    eighthFlag.getClass();
    seventhFlag.getClass();
    secondFlag.getClass();
    fifthFlag.getClass();
    firstFlag.getClass();
    this.fourthFlag = fourthFlag;
    this.sixthFlag = sixthFlag;
    this.thirdFlag = thirdFlag;
    this.eighthFlag = eighthFlag;
    this.seventhFlag = seventhFlag;
    this.secondFlag = secondFlag;
    this.fifthFlag = fifthFlag;
    this.firstFlag = firstFlag;
  }

  public final boolean isFirstFlagEnabled() {
    // Throws ClassCastException if the stored flag is not a RestoreToggleSupplier.
    return ((RestoreToggleSupplier) firstFlag).readFlag();
  }

  /** Whether API calls go through the activity-result contracts. */
  public final boolean isAojEnabled() {
    return AojArchFlagsProvider.isUseContractsToCallApis();
  }

  public final boolean isEighthFlagEnabled() {
    return ((RestoreToggleSupplier) eighthFlag).readFlag();
  }

  public FeatureFlags(FactoryInputProvider firstProvider,
    FactoryInputProvider secondProvider,
    FactoryInputProvider thirdProvider,
    FactoryInputProvider fourthProvider,
    FactoryInputProvider fifthProvider,
    FactoryInputProvider sixthProvider,
    FactoryInputProvider seventhProvider,
    FactoryInputProvider eighthProvider) {
    // Parameters map to fields in declaration order here, unlike the other constructor, and null
    // values are accepted.
    this.firstFlag = firstProvider;
    this.secondFlag = secondProvider;
    this.thirdFlag = thirdProvider;
    this.fourthFlag = fourthProvider;
    this.fifthFlag = fifthProvider;
    this.sixthFlag = sixthProvider;
    this.seventhFlag = seventhProvider;
    this.eighthFlag = eighthProvider;
  }

  // guess: whether the restore choice step shows the newer list screen (RestoreChoiceListener);
  // invented key, off by default.
  private static final Flag<Boolean> restoreChoiceListScreen = new Flag<>("restore_choice_list_screen_enabled", false);

  public static boolean isEnabled() {
    return restoreChoiceListScreen.get();
  }

  /**
   * A feature flag that the onboarding task manager names by number (the key is invented from
   * it: "onboarding_feature_" + id); off unless a setting turns it on.
   */
  public boolean isEnabled(long id) {
    return new Flag<>("onboarding_feature_" + id, false).get();
  }

  // Wallpaper backup eligibility below SDK 36 (WallpapersExporter): read once by initialize(), which
  // sets value and marks it read. The key is a guess; off by default.
  private static final Flag<Boolean> wallpaperBackupEligible = new Flag<>("wallpaper_backup_eligibility_enabled", false);
  public static volatile boolean initialized;
  public static volatile boolean value;

  public static synchronized void initialize() {
    if (initialized) {
      return;
    }
    value = wallpaperBackupEligible.get();
    initialized = true;
  }
}
