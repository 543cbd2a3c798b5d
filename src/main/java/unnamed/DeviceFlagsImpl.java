/*
 * Registers nine device-data flags in a fixed namespace when the class initializes and exposes
 * them through typed getters. The static block creates one factory with defaults applied, requests
 * one handle per key, and stores it in a static final field, so every instance shares the same
 * handles. Each getter casts the handle's value to the boxed type used at registration and unboxes
 * it, so a mismatched type throws ClassCastException.
 */
package unnamed;

/** Flags with default values. */
public final class DeviceFlagsImpl implements DeviceFlags {

  /** Restore duration per alarm item, in milliseconds. */
  private static final FlagValue iosAlarmRestoreDurationMsPerItem;

  /**
   * Boolean flag with a default of true, read through isEnableMmsAttachmentsDataFlavor.
   */
  private static final FlagValue enableMmsAttachmentsDataFlavor;

  /** Maximum retries for inserting notes to Keep. */
  private static final FlagValue iosInsertNotesToKeepMaxRetries;

  /** The interval to retry to insert notes to keep. */
  private static final FlagValue iosInsertNotesToKeepRetryIntervalMs;

  /** The timeout for inserting notes to keep. */
  private static final FlagValue iosInsertNotesToKeepTimeoutMs;

  /** Indicates whether to transfer alarms. */
  private static final FlagValue iosTransferAlarms;

  /**
   * Holds one comma-separated string; the getter returns it whole, so any splitting into
   * extensions is left to callers.
   */
  private static final FlagValue iosVideoFileExtensionsCsv;
  /**
   * Whole-number factor registered as a long, with a default of 2.
   */
  private static final FlagValue mmsAttachmentsSizeMultiplier;

  /** Delay of the preserved file cleaner service, in hours. */
  private static final FlagValue preservedFileCleanerServiceDelayInHours;

  static {
    // This single factory issues all nine handles, so its namespace and arguments apply to each
    // key.
    ConfigFlagsFactory configFlagsFactory =
        new ConfigFlagsFactory(
                FlagNamespace.of("com.google.android.apps.pixelmigrate"),
                "",
                "",
                false)
            .withDefaults();
    enableMmsAttachmentsDataFlavor =
        configFlagsFactory.getBoolean(
            "Eu8__backup_enable_mms_attachments_data_flavor",
            true);
    iosAlarmRestoreDurationMsPerItem =
        configFlagsFactory.getLong(
            "Eu8__backup_ios_alarm_restore_duration_ms_per_item",
            500L);
    // With the defaults, two retries spaced 1000 ms apart fit inside the 60000 ms timeout; the
    // three values are separate flags and nothing here checks them against each other.
    iosInsertNotesToKeepMaxRetries =
        configFlagsFactory.getLong("Eu8__backup_ios_insert_notes_to_keep_max_retries", 2L);
    iosInsertNotesToKeepRetryIntervalMs =
        configFlagsFactory.getLong("Eu8__backup_ios_insert_notes_to_keep_retry_interval_ms", 1000L);
    iosInsertNotesToKeepTimeoutMs =
        configFlagsFactory.getLong("Eu8__backup_ios_insert_notes_to_keep_timeout_ms", 60000L);
    iosTransferAlarms =
        configFlagsFactory.getBoolean(
            "Eu8__backup_ios_transfer_alarms",
            true);
    iosVideoFileExtensionsCsv =
        configFlagsFactory.getString(
            "Eu8__backup_ios_video_file_extensions_csv",
            ".mov,.m4v,.mp4,.avi,.3gp,.3gpp");
    mmsAttachmentsSizeMultiplier =
        configFlagsFactory.getLong("Eu8__backup_mms_attachments_size_multiplier", 2L);
    // Delay in hours with a default of 72, which is three days; multiplying by 3600000 converts it
    // to milliseconds.
    preservedFileCleanerServiceDelayInHours =
        configFlagsFactory.getLong(
            "Eu8__backup_preserved_file_cleaner_service_delay_in_hours", 72L);
  }

  public DeviceFlagsImpl() {}

  @Override
  public final long getIosAlarmRestoreDurationMsPerItem() {
    // Unboxes the Long; a null value from the handle throws NullPointerException.
    return ((Long) iosAlarmRestoreDurationMsPerItem.get()).longValue();
  }

  @Override
  public final long getIosInsertNotesToKeepMaxRetries() {
    return ((Long) iosInsertNotesToKeepMaxRetries.get()).longValue();
  }

  @Override
  public final long getIosInsertNotesToKeepRetryIntervalMs() {
    return ((Long) iosInsertNotesToKeepRetryIntervalMs.get()).longValue();
  }

  @Override
  public final long getIosInsertNotesToKeepTimeoutMs() {
    return ((Long) iosInsertNotesToKeepTimeoutMs.get()).longValue();
  }

  @Override
  public final long getMmsAttachmentsSizeMultiplier() {
    return ((Long) mmsAttachmentsSizeMultiplier.get()).longValue();
  }

  @Override
  public final long getPreservedFileCleanerServiceDelayInHours() {
    return ((Long) preservedFileCleanerServiceDelayInHours.get()).longValue();
  }

  @Override
  public final String getIosVideoFileExtensionsCsv() {
    return (String) iosVideoFileExtensionsCsv.get();
  }

  @Override
  public final boolean isEnableMmsAttachmentsDataFlavor() {
    return ((Boolean) enableMmsAttachmentsDataFlavor.get()).booleanValue();
  }

  @Override
  public final boolean isIosTransferAlarms() {
    return ((Boolean) iosTransferAlarms.get()).booleanValue();
  }
}
