/*
 * Registers the faster-indexing flag set in a fixed namespace when the class loads and exposes
 * twelve of its handles through typed getters. One factory, prepared with withDefaults(), issues
 * each handle together with its compiled-in default. The handles sit in static final fields that
 * every instance shares. Three getters return doubles (two size-to-time ratios and a size
 * multiplier) and nine return booleans; each one casts the handle's value to its registered boxed
 * type and unboxes it.
 */
package unnamed;

/** Flags with default values. */
public final class FasterIndexingFlagsImpl implements FasterIndexingFlags {
  private static final FlagValue iosDecryptMediaSizeToTimeRatio;
  private static final FlagValue iosDecryptVideosSizeToTimeRatio;
  private static final FlagValue iosDisablePhotoVideoWhenStorageIsFull;
  private static final FlagValue iosExcludeLivePhotoForShortenIndexing;
  private static final FlagValue iosHandleInsufficientStorage;
  private static final FlagValue iosLogDurationVerifyingPassword;
  private static final FlagValue iosSkipGenerateSummaryForFasterIndexing;
  private static final FlagValue iosStaticPhotoToLivePhotoSizeMultiplier;

  /** Whether to support app data migration for encrypted devices. */
  private static final FlagValue iosSupportAppDataMigrationForEncryptedDevice;

  private static final FlagValue disableFasterIndexingWhenDeviceManagementPresented;

  // guess: invented keys (IosMigrateHelper.finalizeIndexing), default off.
  private static final FlagValue iosEstimatedSizeWithTransfer;
  private static final FlagValue iosCapToMaxSize;

  static {
    // Every handle in this class comes from this one factory, so all keys share its namespace and
    // arguments.
    ConfigFlagsFactory configFlagsFactory =
        new ConfigFlagsFactory(
                FlagNamespace.of("com.google.android.apps.pixelmigrate"),
                "",
                "",
                false)
            .withDefaults();
    // Ratio with a default of 2.0E-8; for example, a size of 1,000,000,000 multiplied by 2.0E-8
    // gives 20.
    iosDecryptMediaSizeToTimeRatio =
        configFlagsFactory.getDouble(
            "FasterIndexingTime__backup_ios_decrypt_media_size_to_time_ratio",
            2.0E-8);
    // Video ratio with a default of 1.0E-8, half the media ratio, so the same size of
    // 1,000,000,000 gives 10 instead of 20.
    iosDecryptVideosSizeToTimeRatio =
        configFlagsFactory.getDouble(
            "FasterIndexingTime__backup_ios_decrypt_videos_size_to_time_ratio",
            1.0E-8);
    // Of the booleans that have getters, only this one and iosHandleInsufficientStorage default to
    // true; the other seven default to false.
    iosDisablePhotoVideoWhenStorageIsFull =
        configFlagsFactory.getBoolean(
            "FasterIndexingTime__backup_ios_disable_photo_video_when_storage_is_full",
            true);
    iosExcludeLivePhotoForShortenIndexing =
        configFlagsFactory.getBoolean(
            "FasterIndexingTime__backup_ios_exclude_live_photo_for_shorten_indexing",
            false);
    iosHandleInsufficientStorage =
        configFlagsFactory.getBoolean(
            "FasterIndexingTime__backup_ios_handle_insufficient_storage",
            true);
    iosLogDurationVerifyingPassword =
        configFlagsFactory.getBoolean(
            "FasterIndexingTime__backup_ios_log_duration_verifying_password",
            false);
    configFlagsFactory.getBoolean(
        "FasterIndexingTime__backup_ios_log_icloud_media_file_size",
        false);
    iosSkipGenerateSummaryForFasterIndexing =
        configFlagsFactory.getBoolean(
            "FasterIndexingTime__backup_ios_skip_generate_summary_for_faster_indexing",
            false);
    // Multiplier with a default of 3.0; for example, a static-photo size of 2,000,000 scales to
    // 6,000,000.
    iosStaticPhotoToLivePhotoSizeMultiplier =
        configFlagsFactory.getDouble(
            "FasterIndexingTime__backup_ios_static_photo_to_live_photo_size_multiplier",
            3.0);
    iosSupportAppDataMigrationForEncryptedDevice =
        configFlagsFactory.getBoolean(
            "FasterIndexingTime__backup_ios_support_app_data_migration_for_encrypted_device",
            false);
    disableFasterIndexingWhenDeviceManagementPresented =
        configFlagsFactory.getBoolean(
            "FasterIndexingTime__disable_faster_indexing_when_device_management_is_presented",
            false);
    iosEstimatedSizeWithTransfer =
        configFlagsFactory.getBoolean(
            "FasterIndexingTime__backup_ios_estimated_size_with_transfer",
            false);
    iosCapToMaxSize =
        configFlagsFactory.getBoolean(
            "FasterIndexingTime__backup_ios_cap_to_max_size",
            false);
    configFlagsFactory.getProto(
        "FasterIndexingTime__message_attachment_need_cache_paths",
        new ProtoFlagParser(7),
        "CgUvU01TLwocL3Zhci90bXAvY29tLmFwcGxlLm1lc3NhZ2VzLw");
  }

  public FasterIndexingFlagsImpl() {}

  @Override
  public final double getIosDecryptMediaSizeToTimeRatio() {
    // Unboxes with doubleValue(); a handle holding a non-Double throws ClassCastException.
    return ((Double) iosDecryptMediaSizeToTimeRatio.get()).doubleValue();
  }

  @Override
  public final double getIosDecryptVideosSizeToTimeRatio() {
    return ((Double) iosDecryptVideosSizeToTimeRatio.get()).doubleValue();
  }

  @Override
  public final double getIosStaticPhotoToLivePhotoSizeMultiplier() {
    return ((Double) iosStaticPhotoToLivePhotoSizeMultiplier.get()).doubleValue();
  }

  @Override
  public final boolean isIosDisablePhotoVideoWhenStorageIsFull() {
    return ((Boolean) iosDisablePhotoVideoWhenStorageIsFull.get()).booleanValue();
  }

  @Override
  public final boolean isIosExcludeLivePhotoForShortenIndexing() {
    return ((Boolean) iosExcludeLivePhotoForShortenIndexing.get()).booleanValue();
  }

  @Override
  public final boolean isIosHandleInsufficientStorage() {
    return ((Boolean) iosHandleInsufficientStorage.get()).booleanValue();
  }

  @Override
  public final boolean isIosLogDurationVerifyingPassword() {
    return ((Boolean) iosLogDurationVerifyingPassword.get()).booleanValue();
  }

  @Override
  public final boolean isIosSkipGenerateSummaryForFasterIndexing() {
    return ((Boolean) iosSkipGenerateSummaryForFasterIndexing.get()).booleanValue();
  }

  @Override
  public final boolean isIosSupportAppDataMigrationForEncryptedDevice() {
    return ((Boolean) iosSupportAppDataMigrationForEncryptedDevice.get()).booleanValue();
  }

  @Override
  public final boolean isDisableFasterIndexingWhenDeviceManagementPresented() {
    return ((Boolean) disableFasterIndexingWhenDeviceManagementPresented.get()).booleanValue();
  }

  @Override
  public final boolean isEstimatedSizeWithTransferEnabled() {
    // The getter name differs from the field: isEstimatedSizeWithTransferEnabled reads
    // iosEstimatedSizeWithTransfer.
    return ((Boolean) iosEstimatedSizeWithTransfer.get()).booleanValue();
  }

  @Override
  public final boolean isCapToMaxSize() {
    // Reads iosCapToMaxSize; FasterIndexingFlagsHolder exposes it as shouldCapToMaxSize.
    return ((Boolean) iosCapToMaxSize.get()).booleanValue();
  }
}
